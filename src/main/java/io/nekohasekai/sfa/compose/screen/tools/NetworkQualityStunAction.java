/*
 * Builds a no-argument action that dismisses a dropdown menu: the network quality max-runtime menu
 * when the index is 0, otherwise the STUN server menu. Both targets receive the same Function1,
 * Function0 and MutableState in that order, and Unit is returned.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;



public final class NetworkQualityStunAction implements Function0 {
    public final int index;
    public final MutableState scope;

    public final Function0 action;
    public final Function1 callback;

    /**
     * Shares its constructor shape with NetworkQualityStunContentSlot. The same three captures
     * plus the same index can therefore build both a menu's items and its dismiss action.
     */
    public NetworkQualityStunAction(Function1 onChange, Function0 onAction, MutableState holder, int i) {
        this.index = i;
        this.callback = onChange;
        this.action = onAction;
        this.scope = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                NetworkQualityScreenKt.dismissMaxRuntimeMenu(this.callback, this.action, this.scope);
                return Unit.INSTANCE;
            default:
                STUNTestScreenKt.dismissServerMenu(this.callback, this.action, this.scope);
                return Unit.INSTANCE;
        }
    }
}
