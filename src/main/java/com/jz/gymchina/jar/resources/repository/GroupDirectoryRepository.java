/*
 * Reads and writes the links between groups and directories held in the GROUP_DIR table, using the
 * inherited jOOQ context. Replacing a group's directories takes two calls in order.
 * clearDirectoriesInfo removes every row for the group, then refreshGroupDirectories inserts the
 * new set, since the insert deletes nothing itself.
 */
package com.jz.gymchina.jar.resources.repository;

import com.google.common.collect.Lists;
import com.jz.jooq.gymchina.resources.Tables;
import com.jz.jooq.gymchina.resources.tables.GroupDir;
import com.jz.jooq.gymchina.resources.tables.records.GroupDirRecord;

import java.util.Collection;
import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class GroupDirectoryRepository extends ResourceBaseRepository {
    private static GroupDir GD = Tables.GROUP_DIR;

    public List<com.jz.jooq.gymchina.resources.tables.pojos.GroupDir> getGroupDirectories() {
        return resourcesCtx.selectFrom(GD)
                           .fetchInto(com.jz.jooq.gymchina.resources.tables.pojos.GroupDir.class);
    }

    public void clearDirectoriesInfo(String gid) {
        resourcesCtx.deleteFrom(GD)
                    .where(GD.GID.eq(gid))
                    .execute();
    }

    /**
     * Builds one record per directory and sends them all as a single jOOQ batch; duplicate entries
     * in dirs become duplicate records.
     */
    public void refreshGroupDirectories(String gid, Collection<String> dirs) {
        List<GroupDirRecord> records = Lists.newArrayList();
        for (String dir : dirs) records.add(new GroupDirRecord(gid, dir));
        resourcesCtx.batchInsert(records)
                    .execute();
    }

    public List<String> getDirectories(String gid) {
        return resourcesCtx.select(GD.DIR_ID)
                           .from(GD)
                           .where(GD.GID.eq(gid))
                           .fetchInto(String.class);
    }
}
