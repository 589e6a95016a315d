/*
 * Puts two different one-argument callbacks behind one Function1 class, and the constructor used
 * picks which: the first fixes kind to 0 and the second fixes it to 1. The two constructors take
 * the same eight values in different parameter orders. invoke passes each set back in the order
 * its target expects and adds the cast argument last.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import io.nekohasekai.sfa.compose.screen.settings.PrivilegeSettingsScreenKt;

import androidx.compose.runtime.MutableState;

/**
 * One-argument callback. For kind 0 the argument must be an LazyListScope, and for kind 1 a Boolean. Both
 * kinds pass the same eight captured values, but in different orders.
 */
public final class PrivilegeSettingsSwitchAction implements Function1 {
    // Selects which screen callback this instance forwards to.
    public final int kind;
    public final MutableState state;
    public final Context context;
    public final CoroutineScope first;
    public final Function1 callback;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;

    public PrivilegeSettingsSwitchAction(MutableState state, Context context, CoroutineScope first, Function1 callback, MutableState second, MutableState third, MutableState fourth, MutableState fifth) {
        this.kind = 0;
        this.state = state;
        this.context = context;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Java tells this overload apart from the first by parameter types, so a CoroutineScope in
     * first position selects it and fixes kind 1.
     */
    public PrivilegeSettingsSwitchAction(CoroutineScope first, MutableState state, MutableState second, Context context, Function1 callback, MutableState third, MutableState fourth, MutableState fifth) {
        this.kind = 1;
        this.first = first;
        this.state = state;
        this.second = second;
        this.context = context;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any kind other than 0 takes the default path. A non-Boolean argument there, or a
        // non-LazyListScope argument for kind 0, fails with ClassCastException at the cast before
        // the target runs. A null argument passes the cast and reaches the target as null.
        switch (this.kind) {
            case 0:
                PrivilegeSettingsManageScreenKt.onManageValueChanged(state, context, first, callback, second, third, fourth, fifth, (LazyListScope) arg); return Unit.INSTANCE;
            default:
                PrivilegeSettingsScreenKt.onPrivilegeSwitchChanged(first, state, second, context, callback, third, fourth, fifth, (Boolean) arg); return Unit.INSTANCE;
        }
    }
}
