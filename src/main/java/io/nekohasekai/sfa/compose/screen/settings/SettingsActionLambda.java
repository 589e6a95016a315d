/*
 * Holds a navigator, a Context and two MutableState objects captured at construction, and hands
 * them unchanged to one of two AppSettingsScreenKt functions when invoked; the final int chooses
 * which.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * A zero-argument action. Variant 0 runs importSettings and every other value runs exportSettings, both with the same
 * navigator and context. The meaning of the two states depends on the variant.
 */
public final class SettingsActionLambda implements Function0 {

    /**
     * Copied from the last constructor argument without a check, so 1, -1 and 5 all export.
     */
    public final int variant;
    public final CoroutineScope navigator;
    public final Context context;
    public final MutableState firstState;
    public final MutableState secondState;

    public SettingsActionLambda(CoroutineScope navigator, Context context, MutableState argValue, MutableState secondState, int i) {
        this.variant = i;
        this.navigator = navigator;
        this.context = context;
        // firstState is the initial profile ID state for import and the can-export state for
        // export, so callers must pass the states in the order the chosen function reads them.
        this.firstState = argValue;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                MutableState initialProfileID = this.firstState;
                MutableState caption = this.secondState;
                // Any exception thrown by importSettings propagates to the caller of invoke;
                // otherwise Unit.INSTANCE is returned.
                AppSettingsScreenKt.importSettings(navigator, context, initialProfileID, caption); return kotlin.Unit.INSTANCE;
            }
            default: {
                MutableState canExport = this.firstState;
                MutableState hasPassword = this.secondState;
                AppSettingsScreenKt.exportSettings(navigator, context, canExport, hasPassword); return kotlin.Unit.INSTANCE;
            }
        }
    }
}
