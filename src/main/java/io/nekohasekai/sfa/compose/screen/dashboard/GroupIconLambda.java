package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.IconSelectionDialogKt;
import io.nekohasekai.sfa.compose.util.ProfileIcon;

import java.util.List;

import t2.m_2;

/**
 * One lambda type for three list and icon targets. The callback is held as dd.d_2 so kinds 0 and 1
 * can store a one-argument callback and the default kind a zero-argument one.
 */
public final class GroupIconLambda implements rd.p_2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Object subject;
    public final String label;
    public final boolean flag;
    public final dd.d_2 callback;
    public final int changedFlags;

    public GroupIconLambda(Object subject, String label, boolean flag, dd.d_2 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.label = label;
        this.flag = flag;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 expect subject to be a List and the default kind a ProfileIcon.
                // invoke casts both subject and callback back by kind.
                return GroupsCardKt.groupItemListRecompose((List) subject, label, flag, (rd.l_2) callback, changedFlags, (m_2) composer, ((Integer) changed).intValue());
            case 1:
                return GroupsScreenKt.groupItemListRecompose((List) subject, label, flag, (rd.l_2) callback, changedFlags, (m_2) composer, ((Integer) changed).intValue());
            default:
                return IconSelectionDialogKt.iconItemRecompose((ProfileIcon) subject, label, flag, (rd.a_2) callback, changedFlags, (m_2) composer, ((Integer) changed).intValue());
        }
    }
}
