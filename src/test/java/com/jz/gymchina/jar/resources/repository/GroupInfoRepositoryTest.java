/*
 * Checks GroupInfoRepository against rows written straight through the DSLContext, inside a
 * transaction rolled back after each test. Seeding rows directly lets the tests set sequence
 * numbers that refreshGroupInfo does not write.
 */
package com.jz.gymchina.jar.resources.repository;

import static com.jz.jooq.gymchina.resources.Tables.GROUP_INFO;
import static org.assertj.core.api.Assertions.assertThat;

import com.jz.jooq.gymchina.resources.tables.pojos.GroupInfo;

import java.util.Comparator;
import java.util.List;

import org.jooq.DSLContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class GroupInfoRepositoryTest {
    @Autowired
    private GroupInfoRepository repository;
    @Autowired
    private DSLContext ctx;

    private void insert(String gid, int seq) {
        // values is positional, so the arguments follow the GROUP_INFO column order: gid, name,
        // then seq.
        ctx.insertInto(GROUP_INFO).values(gid, "name " + gid, seq).execute();
    }

    @Test
    void refreshInsertsANewGroupAndOverwritesOnlyTheNameOfAnExistingOne() {
        insert("t-g1", 5);
        // On the existing t-g1 the refresh replaces only the name and leaves seq at 5, while for
        // t-g2 it inserts a new row.
        repository.refreshGroupInfo("t-g1", "renamed");
        repository.refreshGroupInfo("t-g2", "new");

        assertThat(repository.getGroupInfo("t-g1")).extracting(GroupInfo::getName, GroupInfo::getSeq)
                .containsExactly("renamed", 5);
        assertThat(repository.getGroupInfo("t-g2").getName()).isEqualTo("new");
        assertThat(repository.getGroupInfo("t-unknown")).isNull();
    }

    @Test
    void getGroupsAndCountGroups() {
        insert("t-g1", 3);
        insert("t-g2", 1);
        insert("t-g3", 2);

        List<GroupInfo> all = repository.getGroups();
        assertThat(all).extracting(GroupInfo::getGid).contains("t-g1", "t-g2", "t-g3");
        // Other rows in the table may sit among these three, so only the ordering by seq is
        // checked across the whole list.
        assertThat(all).isSortedAccordingTo(Comparator.comparing(GroupInfo::getSeq));
        // The result follows seq, not the order of the arguments: t-g2 (seq 1) comes before t-g1
        // (seq 3), and t-unknown is dropped.
        assertThat(repository.getGroups(List.of("t-g1", "t-g2", "t-unknown"))).extracting(GroupInfo::getGid)
                .containsExactly("t-g2", "t-g1");
        assertThat(repository.getGroups(List.of())).isEmpty();
        // Only the two stored ids count, so t-unknown adds nothing and the result is 2.
        assertThat(repository.countGroups(List.of("t-g1", "t-g3", "t-unknown"))).isEqualTo(2);
    }
}
