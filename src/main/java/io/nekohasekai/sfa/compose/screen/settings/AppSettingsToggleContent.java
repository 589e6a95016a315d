/*
 * Captures a boolean and a MutableState and forwards them to one of three toggle-style bodies,
 * along with the Composer and changed-flags int unboxed from invoke's arguments. caseIndex picks
 * the body, and the result is always Unit.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

// Composable lambda; caseIndex selects which body it forwards to.
public final class AppSettingsToggleContent implements Function2 {

    /**
     * 0 and 1 choose AppSettingsScreen$lambda$13 and $lambda$14. Any other value goes to
     * ProfileOverrideScreen$lambda$3, so an out-of-range index does not throw.
     */
    public final int caseIndex;
    /**
     * Final and read on each invoke, so a different enabled value needs a new instance.
     */
    public final boolean enabled;
    public final MutableState option;

    public AppSettingsToggleContent(
        boolean arg1,
        MutableState arg2,
        int caseIndex
    ) {

        this.caseIndex = caseIndex;
        this.enabled = arg1;
        this.option = arg2;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$13(enabled, option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 1: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$14(enabled, option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            default: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                ProfileOverrideScreenKt.ProfileOverrideScreen$lambda$3(enabled, option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }
        }

    }
}
