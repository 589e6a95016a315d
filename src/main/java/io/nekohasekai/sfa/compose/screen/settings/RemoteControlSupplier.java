package io.nekohasekai.sfa.compose.screen.settings;

import rd.a_2;
import t2.y0_2;

public final class RemoteControlSupplier implements a_2 {
    public final y0_2 state;
    public final int kind;

    public RemoteControlSupplier(y0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Kind 0 selects one target and any other kind the second. Both read the same state and take
     * no argument.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return RemoteControlScreenKt.b(state);
            default:
                return RemoteControlScreenKt.c(state);
        }
    }
}
