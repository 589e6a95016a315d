package io.nekohasekai.sfa.compose.screen.tools;

import java.util.List;

import app.compose.o_2;
import p1.p0_2;
import p1.x_2;
import rd.q_2;
import t2.m_2;

public final class TailscaleEndpointListLambda implements q_2 {
    public final Object captured;
    public final int index;

    /**
     * Here the selector comes first. captured must be a List for index 0 and an o_2 otherwise. The
     * cast only happens in invoke, so a mismatch shows up as ClassCastException on the first call.
     */
    public TailscaleEndpointListLambda(int n, Object o) {
        this.index = n;
        this.captured = o;
    }

    @Override
    public final Object invoke(Object o, Object state, Object integer) {
        switch (this.index) {
            case 0:
                return TailscaleEndpointScreenKt.f((List) this.captured, (p0_2) o, (m_2) state, (Integer) integer);
            default:
                // integer is cast but not unboxed here, so a null is forwarded to the target as
                // is.
                return ToolsScreenKt.g((o_2) this.captured, (x_2) o, (m_2) state, (Integer) integer);
        }
    }
}
