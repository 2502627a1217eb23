/*
 * Reads rows of the gym user group table through the DSLContext inherited from
 * ResourceBaseRepository and maps each row into the generated GymUserGroup POJO: one query returns
 * every row, the other only rows whose ID is in a given collection.
 */
package com.jz.gymchina.jar.resources.repository;

import com.jz.jooq.gymchina.resources.Tables;
import com.jz.jooq.gymchina.resources.tables.GymUserGroup;

import java.util.Collection;
import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class GymUserGroupRepository extends ResourceBaseRepository {
    private static GymUserGroup GUG = Tables.GYM_USER_GROUP;

    public List<com.jz.jooq.gymchina.resources.tables.pojos.GymUserGroup> getUserGroups() {
        return resourcesCtx.selectFrom(GUG)
                           .fetchInto(com.jz.jooq.gymchina.resources.tables.pojos.GymUserGroup.class);
    }

    public List<com.jz.jooq.gymchina.resources.tables.pojos.GymUserGroup> getUserGroups(Collection<String> ids) {
        // With an empty ids collection, jOOQ renders the IN as a condition that never holds, so
        // the list comes back empty.
        return resourcesCtx.selectFrom(GUG)
                           .where(GUG.ID.in(ids))
                           .fetchInto(com.jz.jooq.gymchina.resources.tables.pojos.GymUserGroup.class);
    }
}
