/*
 * Starts a Spring Boot context, takes the repositories and the service out of it, and runs each
 * against the configured database, printing what it reads back. In each block, writes come before
 * reads. A group's directories and a user's groups are cleared before they are refreshed. A user
 * group row is inserted before the service lists the groups.
 */
package com.jz.gymchina.jar.resources;

import com.jz.gymchina.jar.resources.repository.GroupDirectoryRepository;
import com.jz.gymchina.jar.resources.repository.GroupInfoRepository;
import com.jz.gymchina.jar.resources.repository.UserGroupRepository;
import com.jz.gymchina.jar.resources.service.GymUserGroupService;
import com.jz.jooq.gymchina.resources.Tables;

import java.util.List;
import java.util.Map;

import org.jooq.DSLContext;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Plays the library's caller: a Spring Boot application that scans its beans and hands in the
 * jOOQ DSLContext made from its DataSource.
 */
@SpringBootApplication
public class Example {
    public static void main(String[] args) {
        // The try-with-resources closes the application context when main ends, even when a call
        // throws.
        try (ConfigurableApplicationContext ctx = SpringApplication.run(Example.class, args)) {
            GroupInfoRepository groups = ctx.getBean(GroupInfoRepository.class);
            groups.refreshGroupInfo("g1", "Morning yoga");
            groups.refreshGroupInfo("g2", "Boxing");
            System.out.println("groups: " + groups.getGroups());
            // g3 is never stored here, so it adds to the count only if the database already holds
            // it.
            System.out.println("groups among g1, g3: " + groups.countGroups(List.of("g1", "g3")));

            GroupDirectoryRepository dirs = ctx.getBean(GroupDirectoryRepository.class);
            dirs.clearDirectoriesInfo("g1");
            dirs.refreshGroupDirectories("g1", List.of("d1", "d2"));
            System.out.println("directories of g1: " + dirs.getDirectories("g1"));

            UserGroupRepository userGroups = ctx.getBean(UserGroupRepository.class);
            userGroups.clearGroups("u1");
            userGroups.refreshGroups("u1", Map.of("g1", "ug1", "g2", "ug2"));
            System.out.println("groups of u1: " + userGroups.getGroupsForUser("u1"));

            // onDuplicateKeyIgnore lets the program run again without failing on the key ug1 that
            // an earlier run inserted.
            ctx.getBean(DSLContext.class).insertInto(Tables.GYM_USER_GROUP)
               .values("ug1", "Members").onDuplicateKeyIgnore().execute();
            System.out.println("user groups: " + ctx.getBean(GymUserGroupService.class).getUserGroups());
        }
    }
}
