/*
 * Stores and looks up group names in the GROUP_INFO table, using the inherited jOOQ context.
 * Writes are an upsert on the group key. List reads come back sorted by SEQ ascending, and the
 * id-filtered variants restrict rows with an IN clause.
 */
package com.jz.gymchina.jar.resources.repository;

import com.jz.jooq.gymchina.resources.Tables;
import com.jz.jooq.gymchina.resources.tables.GroupInfo;

import java.util.Collection;
import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class GroupInfoRepository extends ResourceBaseRepository {
    private static GroupInfo GI = Tables.GROUP_INFO;

    /**
     * Inserts the group, or on a key clash overwrites only the name, leaving other columns such as
     * SEQ as they were.
     */
    public void refreshGroupInfo(String gid, String name) {
        resourcesCtx.insertInto(GI, GI.GID, GI.NAME)
                    .values(gid, name)
                    .onDuplicateKeyUpdate()
                    .set(GI.NAME, name)
                    .execute();
    }

    /**
     * fetchAnyInto yields null when no row has this id.
     */
    public com.jz.jooq.gymchina.resources.tables.pojos.GroupInfo getGroupInfo(String gid) {
        return resourcesCtx.selectFrom(GI)
                           .where(GI.GID.eq(gid))
                           .fetchAnyInto(com.jz.jooq.gymchina.resources.tables.pojos.GroupInfo.class);
    }

    public List<com.jz.jooq.gymchina.resources.tables.pojos.GroupInfo> getGroups() {
        return resourcesCtx.selectFrom(GI)
                           .orderBy(GI.SEQ.asc())
                           .fetchInto(com.jz.jooq.gymchina.resources.tables.pojos.GroupInfo.class);
    }

    public List<com.jz.jooq.gymchina.resources.tables.pojos.GroupInfo> getGroups(Collection<String> gids) {
        return resourcesCtx.selectFrom(GI)
                           .where(GI.GID.in(gids))
                           .orderBy(GI.SEQ.asc())
                           .fetchInto(com.jz.jooq.gymchina.resources.tables.pojos.GroupInfo.class);
    }

    /**
     * Counts the matching rows rather than the ids passed in, so duplicate or unknown ids add
     * nothing.
     */
    public int countGroups(Collection<String> gids) {
        return resourcesCtx.fetchCount(GI, GI.GID.in(gids));
    }
}
