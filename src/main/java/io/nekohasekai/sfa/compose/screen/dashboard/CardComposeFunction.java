package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.compose.model.Group;

import g1.b0_2;
import p1.x_2;
import rd.l_2;
import rd.q_2;
import t2.m_2;

/**
 * Kinds 0 and 1 hold two Strings and take an x_2 first. Any other kind holds a Group and an l_2
 * and takes a b0_2 first.
 */
public final class CardComposeFunction implements q_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CardComposeFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return ConnectionsCardKt.b((String) this.first, (String) this.second, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 1:
                return DebugCardKt.b((String) this.first, (String) this.second, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            default:
                return GroupsCardKt.z((Group) this.first, (l_2) this.second, (b0_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
