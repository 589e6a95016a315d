/*
 * Provides no-argument callbacks that each route to one screen's emptyAction, picked by kind: 0
 * for the outbound picker, 1 for the Tailscale exit node picker, any other value for the tools
 * screen.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultActionLambda implements Function0 {

    public final int kind;

    public DefaultActionLambda(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        // Kind 0 skips both checks and reaches the outbound picker call at the end.
        if (this.kind != 0) {
            if (this.kind != 1) {

                ToolsScreenKt.emptyAction();
                return Unit.INSTANCE;
            }

            TailscaleExitNodePickerScreenKt.emptyAction();
                return Unit.INSTANCE;
        }

        OutboundPickerScreenKt.emptyAction();
                return Unit.INSTANCE;
    }
}
