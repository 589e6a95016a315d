package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.compose.model.Group;
import io.nekohasekai.sfa.compose.model.GroupItem;

import rd.p_2;
import t2.m_2;

/**
 * target is a Group for kind 0 and a GroupItem for any other kind. Only the cast in invoke checks
 * this, so a mismatch fails on invoke, not on construction.
 */
public final class GroupsCardFunction implements p_2 {
    public final int kind;
    public final Object target;
    public final boolean selected;

    public GroupsCardFunction(Object obj, boolean selected, int i) {
        this.kind = i;
        this.target = obj;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Object obj3 = this.target;
                return GroupsCardKt.v((Group) obj3, this.selected, (m_2) obj, ((Integer) obj2).intValue());
            default:
                Object obj4 = this.target;
                return GroupsCardKt.n((GroupItem) obj4, this.selected, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
