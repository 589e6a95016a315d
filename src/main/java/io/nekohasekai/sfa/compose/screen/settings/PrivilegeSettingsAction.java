/*
 * A no-argument callback that runs a privilege check through one of two functions. Each function
 * is given the same scope, context and three MutableState values in the same order. Kind is not a
 * parameter but is fixed by the constructor used, so the two overloads are told apart only by
 * where the Context sits in their parameter lists.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.compose.runtime.MutableState;

public final class PrivilegeSettingsAction implements Function0 {
    public final Context context;

    public final int kind;

    public final CoroutineScope scope;

    public final MutableState first;

    public final MutableState second;

    public final MutableState third;

    /**
     * With Context last, kind is fixed to 0, so invoke calls startPrivilegeCheck.
     */
    public PrivilegeSettingsAction(CoroutineScope scope, MutableState first, MutableState second, MutableState third, Context context) {
        kind = 0;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.context = context;
    }

    /**
     * With Context second, kind is fixed to 1, so invoke calls retryPrivilegeCheck.
     */
    public PrivilegeSettingsAction(CoroutineScope scope, Context context, MutableState first, MutableState second, MutableState third) {
        kind = 1;
        this.scope = scope;
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj;
        switch (kind) {
            case 0:
                PrivilegeSettingsScreenKt.startPrivilegeCheck(scope, context, first, second, third);
                obj = Unit.INSTANCE;
                return obj;
            default:
                PrivilegeSettingsScreenKt.retryPrivilegeCheck(scope, context, first, second, third);
                obj = Unit.INSTANCE;
                return obj;
        }
    }
}
