package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;



public final class NetworkQualityRuntimeOptionAction implements Function0 {
    public final int index;

    public final Function1 callback;
    public final MaxRuntimeOption option;

    /**
     * The same callback and option go to either target. Only the trailing int chooses; both
     * targets select the option through the callback, so both call selectRuntimeOption.
     */
    public NetworkQualityRuntimeOptionAction(Function1 onSelect, MaxRuntimeOption option, int i) {
        this.index = i;
        this.callback = onSelect;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                NetworkQualityScreenKt.selectRuntimeOption(this.callback, this.option);
                return Unit.INSTANCE;
            default:
                NetworkQualityScreenKt.selectRuntimeOption(this.callback, this.option);
                return Unit.INSTANCE;
        }
    }
}
