package io.nekohasekai.sfa.compose.screen.connections;

import rd.a_2;
import rd.p_2;

import t2.m_2;
import t2.r2_2;

/**
 * Two-argument content holding a single argument. Kinds 0 to 8 cast it to r2_2, and any other kind
 * treats it as an a_2 action, so the argument type must match the kind.
 */
public final class ConnectionsContentWrapper implements p_2 {
    public final int kind;
    public final Object argument;

    public ConnectionsContentWrapper(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ConnectionsScreenKt.titleText((r2_2) this.argument, (m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return ConnectionsScreenKt.subtitleText((r2_2) this.argument, (m_2) obj, ((Integer) obj2).intValue());
            case 2:
                return ConnectionsScreenKt.countBadge((r2_2) this.argument, (m_2) obj, ((Integer) obj2).intValue());
            case 3:
                return ConnectionsScreenKt.sortLabel((r2_2) this.argument, (m_2) obj, ((Integer) obj2).intValue());
            case 4:
                return ConnectionsScreenKt.filterLabel((r2_2) this.argument, (m_2) obj, ((Integer) obj2).intValue());
            case 5:
                return ConnectionsScreenKt.searchPlaceholder((r2_2) this.argument, (m_2) obj, ((Integer) obj2).intValue());
            case 6:
                return ConnectionsScreenKt.leadingIcon((r2_2) this.argument, (m_2) obj, ((Integer) obj2).intValue());
            case 7:
                return ConnectionsScreenKt.trailingIcon((r2_2) this.argument, (m_2) obj, ((Integer) obj2).intValue());
            case 8:
                return ConnectionsScreenKt.emptyMessage((r2_2) this.argument, (m_2) obj, ((Integer) obj2).intValue());
            // Reached for kind 9 and above, and for negative kinds; a state holder passed here
            // fails the cast.
            default:
                return ConnectionsScreenKt.actionIconButton((a_2) this.argument, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
