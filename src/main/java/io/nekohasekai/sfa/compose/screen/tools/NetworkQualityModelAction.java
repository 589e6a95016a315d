package io.nekohasekai.sfa.compose.screen.tools;

import app.compose.o_2;
import rd.a_2;
import t2.r2_2;

public final class NetworkQualityModelAction implements a_2 {
    public final int index;

    public final o_2 model;
    public final r2_2 state;

    /**
     * The selector is last. The host and state go unchanged to whichever target it picks.
     */
    public NetworkQualityModelAction(o_2 host, r2_2 screenState, int n) {
        this.index = n;
        this.model = host;
        this.state = screenState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return NetworkQualityScreenKt.u(this.model, this.state);
            // Any nonzero index, negatives included, calls the STUN test target.
            default:
                return STUNTestScreenKt.l(this.model, this.state);
        }
    }
}
