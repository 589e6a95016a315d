package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import de.z_2;
import rd.l_2;
import t2.y0_2;

public final class AppSettingsTextLambda implements l_2 {
    public final z_2 holder;
    public final y0_2 first;
    public final y0_2 second;
    public final Context context;
    public final y0_2 third;
    public final y0_2 fourth;
    public final y0_2 fifth;
    public final int kind;

    /**
     * This overload fixes kind 0. The field names do not follow meaning: third holds the fourth
     * state argument here, while the other overload puts its fifth argument in third.
     */
    public AppSettingsTextLambda(z_2 scope, y0_2 state2, y0_2 backupNightSkip, y0_2 backupSecretShown, Context context, y0_2 defaultSystemTrue, y0_2 defaultSystemFalse) {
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
     * This overload differs from the other only by where Context sits. Invoke reorders the fields
     * per kind so each target gets its own order back.
     */
    public AppSettingsTextLambda(z_2 holder, y0_2 first, y0_2 second, Context context, y0_2 state5, y0_2 state6, y0_2 state7) {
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
        // Kind 0 needs a String input and every other kind a Boolean. A null Boolean throws
        // NullPointerException on unboxing, and a wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                String text = (String) input;
                return AppSettingsScreenKt.x0(holder, first, second, third, context, fourth, fifth, text);
            }
            default: {
                boolean bool = (Boolean) input;
                return AppSettingsScreenKt.F0(holder, first, second, context, third, fourth, fifth, bool);
            }
        }
    }
}
