/*
 * Packages a Context, a coroutine scope, a one-argument callback and a MutableState into a
 * three-argument function. It is called with a ColumnScope, a Composer and changed flags, and
 * passes all seven values on to a content function. Kind 0 calls overrideClipboardRows and kind 1
 * calls serviceOptionsContent, and both receive the arguments in the same order.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ProfileAndServiceLambda implements Function3 {
    public final Context context;
    public final CoroutineScope scope;
    public final Function1 onAction;
    public final MutableState state;
    public final int kind;

    /**
     * Sets kind 0. The scope comes first in this parameter list, unlike the other constructor, but
     * both constructors fill the same fields.
     */
    public ProfileAndServiceLambda(CoroutineScope scope, Function1 onAction, Context context, MutableState target) {
        this.kind = 0;
        this.scope = scope;
        this.onAction = onAction;
        this.context = context;
        this.state = target;
    }

    /**
     * Sets kind 1, so invoke routes to serviceOptionsContent.
     */
    public ProfileAndServiceLambda(Context context, CoroutineScope scope, Function1 onAction, MutableState state) {
        this.kind = 1;
        this.context = context;
        this.scope = scope;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object source, Object composer, Object changed) {
        // The casts and the unboxing all run before the switch, so a wrong argument type or a null
        // flags value throws whichever kind is set.
        ColumnScope contentScope = (ColumnScope) source;
        Composer composerObj = (Composer) composer;
        int changedInt = ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                ProfileOverrideScreenKt.overrideClipboardRows(context, scope, onAction, state, contentScope, composerObj, changedInt); return kotlin.Unit.INSTANCE;
            default:
                ServiceSettingsScreenKt.serviceOptionsContent(context, scope, onAction, state, contentScope, composerObj, changedInt); return kotlin.Unit.INSTANCE;
        }
    }
}
