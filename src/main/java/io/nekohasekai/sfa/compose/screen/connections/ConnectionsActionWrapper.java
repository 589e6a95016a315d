/*
 * Packs an action and a MutableState into a no-argument Kotlin function. When invoked, it passes
 * both to one of four handlers, chosen by kind, in the connection details, connection item and
 * profile editing screens. It then returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import io.nekohasekai.sfa.compose.screen.profile.EditProfileContentScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileScreenKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ConnectionsActionWrapper implements Function0 {
    /**
     * Fixed at construction. Values 0, 1 and 2 select their own handler.
     */
    public final int kind;
    public final Function0 action;
    public final MutableState profile;

    public ConnectionsActionWrapper(Function0 composeFunction0, MutableState mutableState, int i) {
        this.kind = i;
        this.action = composeFunction0;
        this.profile = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConnectionDetailsScreenKt.dismissAndInvoke(this.action, this.profile);
                return Unit.INSTANCE;
            case 1:
                ConnectionItemKt.dismissMenuAndInvoke(this.action, this.profile);
                return Unit.INSTANCE;
            case 2:
                EditProfileContentScreenKt.dismissAndInvoke(this.action, this.profile);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2, negative values included, lands here and calls the
            // profile screen handler.
            default:
                EditProfileScreenKt.dismissAndInvoke(this.action, this.profile);
                return Unit.INSTANCE;
        }
    }
}
