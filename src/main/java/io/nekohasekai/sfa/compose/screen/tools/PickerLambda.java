package io.nekohasekai.sfa.compose.screen.tools;

import t2.r2_2;

/**
 * first and second are untyped. Kind 0 needs a String and a b7.o_2; any other kind needs an r2_2
 * and a t2.y0_2.
 */
public final class PickerLambda implements rd.q_2 {

    public final int kind;

    public final Object first;
    public final Object second;

    public PickerLambda(final int kind, final Object first, final Object second) {

        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        switch (this.kind) {
            case 0:
                // The casts run only here, so a mismatched pair fails on invoke, not at
                // construction. The third argument stays boxed.
                return OutboundPickerScreenKt.outboundItem((String) this.first, (b7.o_2) this.second, (r1.b_2) obj, (t2.m_2) obj2, (Integer) obj3);

            default:
                return ToolsScreenKt.toolsContent((r2_2) this.first, (t2.y0_2) this.second, (p1.x_2) obj, (t2.m_2) obj2, (Integer) obj3);
        }
    }
}
