/*
 * Runs against the Spring Boot context's database inside a transaction that the test support rolls
 * back afterwards, so the t- prefixed rows do not persist.
 */
package com.jz.gymchina.jar.resources.repository;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.jz.jooq.gymchina.resources.tables.pojos.GroupDir;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class GroupDirectoryRepositoryTest {
    @Autowired
    private GroupDirectoryRepository repository;

    @Test
    void replacesAGroupsDirectoriesAndListsEveryGroup() {
        repository.refreshGroupDirectories("t-g1", List.of("old"));
        repository.refreshGroupDirectories("t-g2", List.of("x"));
        // Clearing must remove "old" from t-g1, or the exact match below would see three
        // directories; t-g2 keeps "x", which shows that clearing is per group.
        repository.clearDirectoriesInfo("t-g1");
        repository.refreshGroupDirectories("t-g1", List.of("d1", "d2"));

        assertThat(repository.getDirectories("t-g1")).containsExactlyInAnyOrder("d1", "d2");
        // contains rather than containsExactly, since the table may hold rows other than this
        // test's.
        assertThat(repository.getGroupDirectories()).extracting(GroupDir::getGid, GroupDir::getDirId)
                .contains(tuple("t-g1", "d1"), tuple("t-g1", "d2"), tuple("t-g2", "x"));
    }
}
