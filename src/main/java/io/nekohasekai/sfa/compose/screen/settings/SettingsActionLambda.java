package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import de.z_2;
import rd.a_2;
import t2.y0_2;

/**
 * A zero-argument action. Variant 0 runs c0 and every other value runs s0, both with the same
 * navigator and context. The meaning of the two states depends on the variant.
 */
public final class SettingsActionLambda implements a_2 {

    public final int variant;
    public final z_2 navigator;
    public final Context context;
    public final y0_2 firstState;
    public final y0_2 secondState;

    public SettingsActionLambda(z_2 navigator, Context context, y0_2 argValue, y0_2 secondState, int i) {
        this.variant = i;
        this.navigator = navigator;
        this.context = context;
        this.firstState = argValue;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                y0_2 initialProfileID = this.firstState;
                y0_2 caption = this.secondState;
                return AppSettingsScreenKt.c0(navigator, context, initialProfileID, caption);
            }
            default: {
                y0_2 canExport = this.firstState;
                y0_2 hasPassword = this.secondState;
                return AppSettingsScreenKt.s0(navigator, context, canExport, hasPassword);
            }
        }
    }
}
