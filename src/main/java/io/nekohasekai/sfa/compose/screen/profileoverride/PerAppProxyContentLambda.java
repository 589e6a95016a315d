/*
 * Composable content callback that unboxes the Compose flags and calls one of ten per-app proxy
 * functions with the Composer. Unit is returned whatever the target does.
 */
package io.nekohasekai.sfa.compose.screen.profileoverride;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

/**
 * Holds one captured MutableState that is passed unchanged to a per-app proxy function chosen by kind.
 * Kinds outside 0 to 8 all reach proxyEmpty.
 */
public final class PerAppProxyContentLambda implements Function2 {

    public final int kind;
    public final MutableState content;

    /**
     * The state comes first and kind comes last, the same order IntContentLambda and
     * SortModeContentLambda use.
     */
    public PerAppProxyContentLambda(MutableState content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both casts run before the switch. A non-Composer p1 or a non-Integer p2 therefore fails
        // for every kind, including the default.
        Composer c = (Composer) p1;
        int flags = (Integer) p2;
        switch (this.kind) {
            case 0: {
                PerAppProxyScreenKt.proxyItemsList(this.content, c, flags); return Unit.INSTANCE;
            }
            case 1: {
                PerAppProxyScreenKt.proxyAppsList(this.content, c, flags); return Unit.INSTANCE;
            }
            case 2: {
                PerAppProxyScreenKt.proxyHeader(this.content, c, flags); return Unit.INSTANCE;
            }
            case 3: {
                PerAppProxyScreenKt.proxySwitch(this.content, c, flags); return Unit.INSTANCE;
            }
            case 4: {
                PerAppProxyScreenKt.proxyToggle(this.content, c, flags); return Unit.INSTANCE;
            }
            case 5: {
                PerAppProxyScreenKt.proxyDetails(this.content, c, flags); return Unit.INSTANCE;
            }
            case 6: {
                PerAppProxyScreenKt.proxyFooter(this.content, c, flags); return Unit.INSTANCE;
            }
            case 7: {
                PerAppProxyScreenKt.proxyTitle(this.content, c, flags); return Unit.INSTANCE;
            }
            case 8: {
                PerAppProxyScreenKt.proxySearch(this.content, c, flags); return Unit.INSTANCE;
            }
            // Negative kinds also land here, because the default catches every value except 0 to
            // 8.
            default: {
                PerAppProxyScreenKt.proxyEmpty(this.content, c, flags); return Unit.INSTANCE;
            }
        }
    }
}
