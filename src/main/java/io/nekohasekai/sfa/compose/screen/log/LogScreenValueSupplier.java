package io.nekohasekai.sfa.compose.screen.log;

import r1.w_2;

import rd.a_2;

/**
 * Index 0 returns the current log state. Any other index reads field n of holder.g() again on
 * every call.
 */
public final class LogScreenValueSupplier implements a_2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ w_2 holder;

    public /* synthetic */ LogScreenValueSupplier(w_2 holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LogScreenKt.currentLogState(this.holder);
            default:
                return this.holder.g().n;
        }
    }
}
