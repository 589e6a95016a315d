package io.nekohasekai.sfa.compose.screen.tools;

import rd.a_2;
import rd.l_2;

public final class NetworkQualityRuntimeOptionAction implements a_2 {
    public final int index;

    public final l_2 callback;
    public final MaxRuntimeOption option;

    /**
     * The same callback and option go to either target. Only the trailing int chooses: 0 calls J,
     * anything else calls e.
     */
    public NetworkQualityRuntimeOptionAction(l_2 onSelect, MaxRuntimeOption option, int i) {
        this.index = i;
        this.callback = onSelect;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return NetworkQualityScreenKt.J(this.callback, this.option);
            default:
                return NetworkQualityScreenKt.e(this.callback, this.option);
        }
    }
}
