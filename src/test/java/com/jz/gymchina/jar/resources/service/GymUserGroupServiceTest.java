/*
 * Seeds two user group rows through the DSLContext, then checks that the service returns every row
 * when called without ids and only the requested rows when given a list. Everything runs in a
 * transaction rolled back afterwards.
 */
package com.jz.gymchina.jar.resources.service;

import static com.jz.jooq.gymchina.resources.Tables.GYM_USER_GROUP;
import static org.assertj.core.api.Assertions.assertThat;

import com.jz.jooq.gymchina.resources.tables.pojos.GymUserGroup;

import java.util.List;

import org.jooq.DSLContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class GymUserGroupServiceTest {
    @Autowired
    private GymUserGroupService service;
    @Autowired
    private DSLContext ctx;

    @Test
    void getsEveryUserGroupOrOnlyTheGivenIds() {
        ctx.insertInto(GYM_USER_GROUP).values("t-ug1", "Members").values("t-ug2", "Coaches").execute();

        // The size is compared with fetchCount over the whole table, since rows other than the two
        // seeded ones may exist.
        assertThat(service.getUserGroups()).extracting(GymUserGroup::getId).contains("t-ug1", "t-ug2")
                .hasSize(ctx.fetchCount(GYM_USER_GROUP));
        assertThat(service.getUserGroups(List.of("t-ug2"))).extracting(GymUserGroup::getId).containsExactly("t-ug2");
    }
}
