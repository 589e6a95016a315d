/*
 * Wraps one of three scoped composable content functions as a three-argument Kotlin function that
 * receives a scope receiver, a Composer and an Integer. The FocusManager and the four MutableState
 * holders are fixed when the object is built. invoke passes the three runtime arguments after them
 * and casts the first one to the scope type its target needs.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import androidx.compose.animation.AnimatedVisibilityScope;

import io.nekohasekai.sfa.compose.screen.profile.IconSelectionScreenKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument invoker. Kind 0 and the default pass the four captured values first and state
 * fifth, with an AnimatedVisibilityScope first argument. Kind 1 passes state first and expects a RowScope instead.
 */
public final class PrivilegeSlotInvoker3 implements Function3 {
    // Selects which screen's scoped composable body this instance forwards to.
    public final int kind;
    public final FocusManager state;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;

    /**
     * This five-value constructor always sets kind 1, the icon selection path, so callers that use
     * it must supply a RowScope when they invoke it.
     */
    public PrivilegeSlotInvoker3(FocusManager state, MutableState first, MutableState second, MutableState third, MutableState fourth) {
        this.kind = 1;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The kind is not checked here. Any value other than 0 or 1 reaches perAppProxyScopedContent,
     * which then needs an AnimatedVisibilityScope as the first argument.
     */
    public PrivilegeSlotInvoker3(int kind, FocusManager state, MutableState first, MutableState second, MutableState third, MutableState fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (this.kind) {
            case 0:
                PrivilegeSettingsManageScreenKt.manageScreenScopedContent(first, second, third, fourth, state, (AnimatedVisibilityScope) a, (Composer) b, (Integer) c); return Unit.INSTANCE;
            case 1:
                IconSelectionScreenKt.iconSelectionScopedContent(state, first, second, third, fourth, (RowScope) a, (Composer) b, (Integer) c); return Unit.INSTANCE;
            default:
                PerAppProxyScreenKt.perAppProxyScopedContent(first, second, third, fourth, state, (AnimatedVisibilityScope) a, (Composer) b, (Integer) c); return Unit.INSTANCE;
        }
    }
}
