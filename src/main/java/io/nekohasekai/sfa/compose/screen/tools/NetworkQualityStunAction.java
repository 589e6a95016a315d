package io.nekohasekai.sfa.compose.screen.tools;

import rd.a_2;
import rd.l_2;
import t2.y0_2;

public final class NetworkQualityStunAction implements a_2 {
    public final int index;
    public final y0_2 scope;

    public final a_2 action;
    public final l_2 callback;

    /**
     * The selector is last. The callback, action and scope go in that order to the chosen target:
     * index 0 goes to network quality, anything else to the STUN test.
     */
    public NetworkQualityStunAction(l_2 onChange, a_2 onAction, y0_2 holder, int i) {
        this.index = i;
        this.callback = onChange;
        this.action = onAction;
        this.scope = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return NetworkQualityScreenKt.i(this.callback, this.action, this.scope);
            default:
                return STUNTestScreenKt.m(this.callback, this.action, this.scope);
        }
    }
}
