package io.nekohasekai.sfa.compose.screen.tools;

import t2.r2_2;

/**
 * Single behaviour with no kind. Forwards its four captures and the three arguments to the STUN
 * test content; a null third argument throws on unboxing.
 */
public final class StunTestLambda implements rd.q_2 {

    public final boolean enabled;
    public final b7.o_2 holder;
    public final r2_2 content;
    public final t2.y0_2 callback;

    public StunTestLambda(final boolean b, final b7.o_2 holder, final t2.y0_2 content, final t2.y0_2 callback) {
        this.enabled = b;
        this.holder = holder;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        return STUNTestScreenKt.testContent(this.enabled, this.holder, this.content, this.callback, (p1.x_2) obj, (t2.m_2) obj2, ((Integer) obj3).intValue());
    }
}
