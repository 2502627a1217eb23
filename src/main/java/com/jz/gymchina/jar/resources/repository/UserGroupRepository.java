package com.jz.gymchina.jar.resources.repository;

import com.google.common.collect.Lists;
import com.jz.jooq.gymchina.resources.Tables;
import com.jz.jooq.gymchina.resources.tables.UserGroup;
import com.jz.jooq.gymchina.resources.tables.records.UserGroupRecord;

import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class UserGroupRepository extends ResourceBaseRepository {
    private static UserGroup UG = Tables.USER_GROUP;

    /**
     * Returns the group ids linked to uid, in no guaranteed order; empty when the user has none.
     */
    public List<String> getGroupsForUser(String uid) {
        return resourcesCtx.select(UG.GID)
                           .from(UG)
                           .where(UG.UID.eq(uid))
                           .fetchInto(String.class);
    }

    /**
     * Removes every group link for uid, the step before refreshGroups when replacing a user's
     * groups.
     */
    public void clearGroups(String uid) {
        resourcesCtx.deleteFrom(UG)
                    .where(UG.UID.eq(uid))
                    .execute();
    }

    /**
     * Insert user group records for the user id and corresponding groups.
     * The key of the map is the group id and value is user group id
     * @param uid user id
     * @param gid2Ugid map of group id and user group id
     */
    public void refreshGroups(String uid, Map<String, String> gid2Ugid) {
        // Map keys are unique, so each group gets at most one row for this user; an empty map
        // inserts nothing.
        List<UserGroupRecord> records = Lists.newArrayList();
        gid2Ugid.forEach((gid, ugid) -> records.add(new UserGroupRecord(uid, gid, ugid)));
        resourcesCtx.batchInsert(records)
                    .execute();
    }
}
