package io.nekohasekai.sfa.compose.screen.dashboard;

import h3.r_2;

import rd.p_2;
import t2.m_2;

/**
 * Kind 0 goes through ConnectionsCardKt.a and any other value through DebugCardKt.a, with
 * identical arguments.
 */
public final class ConnectionsDebugCardFunction implements p_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final r_2 entries;
    public final int width;
    public final int height;

    /**
     * The three ints are positional: width, height, then kind. A non-zero kind from a swap still
     * compiles and silently picks the debug card.
     */
    public ConnectionsDebugCardFunction(String str, String str2, r_2 contextualValue, int i, int i2, int i3) {
        this.kind = i3;
        this.title = str;
        this.subtitle = str2;
        this.entries = contextualValue;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        String str2 = this.subtitle;
        r_2 contextualValue = this.entries;
        int i = this.width;
        int i2 = this.height;
        switch (this.kind) {
            case 0:
                m_2 composer = (m_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return ConnectionsCardKt.a(str, str2, contextualValue, i, i2, composer, intValue);
            default:
                m_2 composer2 = (m_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return DebugCardKt.a(str, str2, contextualValue, i, i2, composer2, intValue2);
        }
    }
}
