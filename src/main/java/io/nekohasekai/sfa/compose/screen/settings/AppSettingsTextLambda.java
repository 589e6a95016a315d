/*
 * Holds a coroutine scope, a Context and five MutableState objects, and turns a one-argument
 * callback into a call on one of two AppSettingsScreenKt handlers. The constructor used fixes the
 * kind. The first constructor sets 0, whose invoke treats the input as a String and calls
 * onPasswordChanged. The second sets 1, whose invoke treats the input as a Boolean and calls
 * onPasswordShownChanged.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class AppSettingsTextLambda implements Function1 {
    public final CoroutineScope holder;
    public final MutableState first;
    public final MutableState second;
    public final Context context;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final int kind;

    /**
     * Sets kind 0. Invoke passes the fields as scope, first, second, third, context, fourth,
     * fifth, so the Context follows the third state in that call.
     */
    public AppSettingsTextLambda(CoroutineScope scope, MutableState state2, MutableState backupNightSkip, MutableState backupSecretShown, Context context, MutableState defaultSystemTrue, MutableState defaultSystemFalse) {
        this.kind = 0;
        this.holder = scope;
        this.first = state2;
        this.second = backupNightSkip;
        this.third = backupSecretShown;
        this.context = context;
        this.fourth = defaultSystemTrue;
        this.fifth = defaultSystemFalse;
    }

    /**
     * Sets kind 1. Here the Context is passed right after second and before third, so the argument
     * order to onPasswordShownChanged differs from that of kind 0.
     */
    public AppSettingsTextLambda(CoroutineScope holder, MutableState first, MutableState second, Context context, MutableState state5, MutableState state6, MutableState state7) {
        this.kind = 1;
        this.holder = holder;
        this.first = first;
        this.second = second;
        this.context = context;
        this.third = state5;
        this.fourth = state6;
        this.fifth = state7;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                String text = (String) input;
                AppSettingsScreenKt.onPasswordChanged(holder, first, second, third, context, fourth, fifth, text); return kotlin.Unit.INSTANCE;
            }
            default: {
                // A null input throws NullPointerException on unboxing, and a non-Boolean input
                // throws ClassCastException, so the handler only ever sees true or false.
                boolean bool = (Boolean) input;
                AppSettingsScreenKt.onPasswordShownChanged(holder, first, second, context, third, fourth, fifth, bool); return kotlin.Unit.INSTANCE;
            }
        }
    }
}
