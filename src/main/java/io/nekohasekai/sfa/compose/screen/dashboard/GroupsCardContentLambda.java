package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.compose.model.Group;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;

import t2.m_2;

/**
 * Two-argument callback for one group item. It captures the item arguments so the same call can be
 * repeated with them.
 */
public final class GroupsCardContentLambda implements rd.p_2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Group group;
    public final boolean flag;
    public final rd.a_2 action;
    public final rd.l_2 onChange;
    public final rd.a_2 secondaryAction;
    /**
     * Captured when the lambda is built and forwarded as is. The changed value given to invoke is
     * passed separately after the composer.
     */
    public final int changedFlags;

    public GroupsCardContentLambda(Group group, boolean flag, rd.a_2 action, rd.l_2 onChange, rd.a_2 secondaryAction, int changedFlags, int kind) {
        this.kind = kind;
        this.group = group;
        this.flag = flag;
        this.action = action;
        this.onChange = onChange;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 targets the dashboard card and every other value the groups screen. Both take the
        // same argument order.
        switch (kind) {
            case 0:
                return GroupsCardKt.groupItemRecompose(group, flag, action, onChange, secondaryAction, changedFlags, (m_2) composer, ((Integer) changed).intValue());
            default:
                return GroupsScreenKt.groupItemRecompose(group, flag, action, onChange, secondaryAction, changedFlags, (m_2) composer, ((Integer) changed).intValue());
        }
    }
}
