package io.nekohasekai.sfa.compose.screen.dashboard;

import rd.p_2;
import t2.m_2;

/**
 * Forwards the same mode string on every call. Kind 0 calls e, kind 1 calls g, and every other
 * value, negatives included, calls h.
 */
public final class ClashModeFunction implements p_2 {
    public final int kind;
    public final String mode;

    public ClashModeFunction(String str, int i) {
        this.kind = i;
        this.mode = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        String str = this.mode;
        m_2 composer = (m_2) obj;
        // Unboxing throws NullPointerException when obj2 is null.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ClashModeCardKt.e(str, composer, intValue);
            case 1:
                return ClashModeCardKt.g(str, composer, intValue);
            default:
                return ClashModeCardKt.h(str, composer, intValue);
        }
    }
}
