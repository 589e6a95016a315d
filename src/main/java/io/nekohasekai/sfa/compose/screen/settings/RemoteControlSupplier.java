/*
 * A no-argument action over one MutableState. Kind 0 calls showRemoteAbout and any other kind
 * calls hideRemoteAbout, each with that state, and both return Unit.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class RemoteControlSupplier implements Function0 {
    public final MutableState state;
    public final int kind;

    /**
     * Separate instances with kinds 0 and 1 let a caller hold show and hide actions bound to the
     * same state.
     */
    public RemoteControlSupplier(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                RemoteControlScreenKt.showRemoteAbout(state); return kotlin.Unit.INSTANCE;
            default:
                RemoteControlScreenKt.hideRemoteAbout(state); return kotlin.Unit.INSTANCE;
        }
    }
}
