package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.compose.model.Group;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;

import t2.m_2;

/**
 * Header callback for one group. Kinds 0 and 1 target the dashboard card, and 2 and anything else
 * target the groups screen.
 */
public final class GroupSectionLambda implements rd.p_2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Group group;
    public final boolean flag;
    public final rd.a_2 action;

    public GroupSectionLambda(Group group, boolean flag, rd.a_2 action, int kind) {
        this.kind = kind;
        this.group = group;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int target = kind;
        m_2 currentComposer = (m_2) composer;
        int intValue = (Integer) changed;
        // In each pair, the even kind gives the main header content and the odd or default kind
        // the trailing content.
        switch (target) {
            case 0:
                return GroupsCardKt.groupHeaderContent(group, flag, action, currentComposer, intValue);
            case 1:
                return GroupsCardKt.groupHeaderTrailingContent(group, flag, action, currentComposer, intValue);
            case 2:
                return GroupsScreenKt.groupHeaderContent(group, flag, action, currentComposer, intValue);
            default:
                return GroupsScreenKt.groupHeaderTrailingContent(group, flag, action, currentComposer, intValue);
        }
    }
}
