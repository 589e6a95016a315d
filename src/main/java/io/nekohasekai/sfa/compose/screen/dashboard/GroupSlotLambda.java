package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.compose.model.Group;

import t2.m_2;

/**
 * Three-argument slot over one target. Kind decides the target's type and also the scope type:
 * kinds 0 and 1 expect a g1.b0_2 scope, the default kind an r1.b_2.
 */
public final class GroupSlotLambda implements rd.q_2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Object target;

    public GroupSlotLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                return GroupsCardKt.groupVisibleContent((Group) target, (g1.b0_2) scope, (m_2) composer, ((Integer) changed).intValue());
            case 1:
                return GroupsCardKt.groupActionVisibleContent((rd.a_2) target, (g1.b0_2) scope, (m_2) composer, ((Integer) changed).intValue());
            default:
                return GroupsCardKt.groupSlotContent((rd.p_2) target, (r1.b_2) scope, (m_2) composer, ((Integer) changed).intValue());
        }
    }
}
