package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import g1.b0_2;

import io.nekohasekai.sfa.compose.model.Group;

import rd.l_2;
import rd.q_2;

import t2.m_2;

/**
 * Binds one group and its callback. The scope argument must be a b0_2 or the cast in invoke fails.
 */
public final class GroupCardContent implements q_2 {
    public final Group group;
    public final l_2 callback;

    public GroupCardContent(l_2 callback, Group group) {
        this.group = group;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        b0_2 LazyColumn = (b0_2) scope;
        return GroupsScreenKt.groupItemsContent(this.group, this.callback, LazyColumn, (m_2) composer, (Integer) changed);
    }
}
