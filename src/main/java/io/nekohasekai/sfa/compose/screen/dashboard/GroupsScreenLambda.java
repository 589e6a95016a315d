package io.nekohasekai.sfa.compose.screen.dashboard;

import h3.r_2;

import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsUiState;

import o2.c6_2;

import t2.m_2;
import t2.s_2;

/**
 * Fields are typed Object because kind 0 holds card callbacks and kind 1 holds layout values. The
 * constructor that ran fixes both kind and how invoke casts them.
 */
public final class GroupsScreenLambda implements rd.p_2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Object subject;
    public final Object leading;
    public final Object trailing;
    public final Object middle;
    public final dd.d_2 slot;
    public final boolean flag;
    public final r_2 extra;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets kind 0. The parameter order matches groupsCardRecompose.
     */
    public GroupsScreenLambda(GroupsUiState uiState, rd.l_2 leading, rd.p_2 trailing, rd.l_2 middle, rd.p_2 slot, boolean flag, r_2 extra, int changedFlags, int defaultFlags) {
        kind = 0;
        subject = uiState;
        this.leading = leading;
        this.trailing = trailing;
        this.middle = middle;
        this.slot = slot;
        this.flag = flag;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return GroupsCardKt.groupsCardRecompose((GroupsUiState) subject, (rd.l_2) leading, (rd.p_2) trailing, (rd.l_2) middle, (rd.p_2) slot, flag, extra, changedFlags, defaultFlags, (m_2) composer, ((Integer) changed).intValue());
            default:
                rd.a_2 action = (rd.a_2) subject;
                o3.l0_2 leadingValue = (o3.l0_2) leading;
                o2.b0_2 middleValue = (o2.b0_2) middle;
                p1.n1_2 trailingValue = (p1.n1_2) trailing;
                rd.q_2 content = (rd.q_2) slot;
                // Sets the lowest bit of the captured flags before forwarding. For example, 4
                // becomes 5 and 5 stays 5, while defaultFlags passes unchanged.
                int updatedFlags = s_2.H(changedFlags | 1);
                c6_2.n(action, extra, flag, leadingValue, middleValue, trailingValue, content, (m_2) composer, updatedFlags, defaultFlags);
                return dd.y_2.a;
        }
    }

    /**
     * Sets kind 1. The parameter order matches the call in the default branch.
     */
    public GroupsScreenLambda(rd.a_2 action, r_2 extra, boolean flag, o3.l0_2 leading, o2.b0_2 middle, p1.n1_2 trailing, rd.q_2 slot, int changedFlags, int defaultFlags) {
        kind = 1;
        subject = action;
        this.extra = extra;
        this.flag = flag;
        this.leading = leading;
        this.middle = middle;
        this.trailing = trailing;
        this.slot = slot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
