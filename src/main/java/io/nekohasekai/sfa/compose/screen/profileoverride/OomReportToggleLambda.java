/*
 * One-argument callback that forwards a scope, a state and a function, all captured, plus the
 * incoming argument, to a toggle handler. Kind 0 reaches the per-app proxy handler and the other
 * kinds reach the two OOM report handlers. Unit is always returned.
 */
package io.nekohasekai.sfa.compose.screen.profileoverride;

import kotlinx.coroutines.CoroutineScope;

import io.nekohasekai.sfa.compose.screen.tools.OOMReportListScreenKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OomReportToggleLambda implements Function1 {

    public final int kind;
    public final CoroutineScope first;
    public final MutableState second;
    public final Function1 third;

    public OomReportToggleLambda(CoroutineScope first, MutableState second, Function1 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1) {
        // How p1 is unboxed depends on kind: as an Integer for kind 0 and as a Boolean for every
        // other kind. A p1 of the wrong type throws ClassCastException, and a null p1 throws
        // NullPointerException.
        switch (this.kind) {
            case 0: {
                int value = (Integer) p1;
                PerAppProxyScreenKt.proxyIntToggle(this.first, this.second, this.third, value); return Unit.INSTANCE;
            }
            case 1: {
                boolean value = (Boolean) p1;
                OOMReportListScreenKt.oomToggleBoolean(this.first, this.second, this.third, value); return Unit.INSTANCE;
            }
            default: {
                boolean value = (Boolean) p1;
                OOMReportListScreenKt.oomToggleFlag(this.first, this.second, this.third, value); return Unit.INSTANCE;
            }
        }
    }
}
