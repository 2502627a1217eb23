/*
 * Spring service that hands user group lookups straight to the repository. It returns either every
 * group or only those whose ids are in the given collection, and it is created lazily on first
 * use.
 */
package com.jz.gymchina.jar.resources.service;

import com.jz.gymchina.jar.resources.repository.GymUserGroupRepository;
import com.jz.jooq.gymchina.resources.tables.pojos.GymUserGroup;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class GymUserGroupService {

    @Autowired
    private GymUserGroupRepository gymUserGroupRepository;

    public List<GymUserGroup> getUserGroups() {
        return gymUserGroupRepository.getUserGroups();
    }

    public List<GymUserGroup> getUserGroups(Collection<String> ids) {
        return gymUserGroupRepository.getUserGroups(ids);
    }
}
