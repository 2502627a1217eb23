/*
 * Checks how a comma-separated ugids string is split into an array: empty pieces are skipped, null
 * or whitespace-only input gives no entries, and only the latest setUgids call counts.
 */
package com.jz.gymchina.jar.resources.extend;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class GymUserInfoJoinUserGroupTest {

    @Test
    void splitsTheLatestUgidsDroppingBlankPieces() {
        assertThat(new GymUserInfoJoinUserGroup().setUgids("a,,b").getUgidArray()).containsExactly("a", "b");
        assertThat(new GymUserInfoJoinUserGroup().setUgids(null).getUgidArray()).isEmpty();
        assertThat(new GymUserInfoJoinUserGroup().setUgids("  ").getUgidArray()).isEmpty();
        assertThat(new GymUserInfoJoinUserGroup().setUgids("a,b").setUgids("c").getUgidArray()).containsExactly("c");
    }
}
