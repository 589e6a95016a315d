/*
 * Composable content callback that captures one int and forwards it, together with the Composer
 * and the unboxed flags, to one of four content functions chosen by kind. The function's result is
 * dropped and Unit is returned.
 */
package io.nekohasekai.sfa.compose.screen.profileoverride;

import io.nekohasekai.sfa.compose.screen.tools.OOMReportListScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TerminalExtraKeysBarKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntContentLambda implements Function2 {

    public final int kind;
    public final int value;

    /**
     * The int value comes first and kind comes last. Any kind outside 0 to 2 reaches
     * terminalKeysBar.
     */
    public IntContentLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        // This runs before the switch, so a null p2 throws NullPointerException for every kind.
        int flags = (Integer) p2;
        switch (this.kind) {
            case 0: {
                PerAppProxyScreenKt.intChipProxy(this.value, c, flags); return Unit.INSTANCE;
            }
            case 1: {
                PerAppProxyScreenKt.intProxyValue(this.value, c, flags); return Unit.INSTANCE;
            }
            case 2: {
                OOMReportListScreenKt.oomIntValue(this.value, c, flags); return Unit.INSTANCE;
            }
            default: {
                TerminalExtraKeysBarKt.terminalKeysBar(this.value, c, flags); return Unit.INSTANCE;
            }
        }
    }
}
