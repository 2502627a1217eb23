/*
 * Checks, inside a transaction rolled back afterwards, that refreshGroups stores a map's keys as a
 * user's groups, that an empty map leaves the user with none, and that clearGroups removes them.
 */
package com.jz.gymchina.jar.resources.repository;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class UserGroupRepositoryTest {
    @Autowired
    private UserGroupRepository repository;

    @Test
    void refreshesListsAndClearsAUsersGroups() {
        // Only the keys g1 and g2 come back from getGroupsForUser; the values ug1 and ug2 are not
        // read here.
        repository.refreshGroups("t-u1", Map.of("g1", "ug1", "g2", "ug2"));
        repository.refreshGroups("t-u2", Map.of());

        assertThat(repository.getGroupsForUser("t-u1")).containsExactlyInAnyOrder("g1", "g2");
        assertThat(repository.getGroupsForUser("t-u2")).isEmpty();
        repository.clearGroups("t-u1");
        assertThat(repository.getGroupsForUser("t-u1")).isEmpty();
    }
}
