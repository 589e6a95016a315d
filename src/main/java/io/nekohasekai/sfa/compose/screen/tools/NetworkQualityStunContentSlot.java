/*
 * Renders the items of one of two menus as a composable Function2. Index 0 draws the network
 * quality max-runtime menu items and any other value the STUN server menu items. The captured
 * Function1, Function0 and MutableState are forwarded with each call's Composer and changed flags.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;



public final class NetworkQualityStunContentSlot implements Function2 {
    public final MutableState scope;

    public final Function0 action;
    public final int index;

    public final Function1 callback;

    /**
     * The parameter order matches NetworkQualityStunAction, so a menu's content and its dismiss
     * action can be built from one set of captures and one index.
     */
    public NetworkQualityStunContentSlot(Function1 onChange, Function0 onAction, MutableState holder, int i) {
        this.index = i;
        this.callback = onChange;
        this.action = onAction;
        this.scope = holder;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        Composer state2 = (Composer) state;
        // The changed flags arrive boxed, and unboxing a null fails before either menu function
        // runs.
        int changed2 = (Integer) changed;
        switch (mask) {
            case 0:
                NetworkQualityScreenKt.maxRuntimeMenuItems(this.callback, this.action, this.scope, state2, changed2);
                return Unit.INSTANCE;
            default:
                STUNTestScreenKt.serverMenuItems(this.callback, this.action, this.scope, state2, changed2);
                return Unit.INSTANCE;
        }
    }
}
