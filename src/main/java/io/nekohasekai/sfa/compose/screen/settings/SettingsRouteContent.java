/*
 * Lets one class stand in for twenty-seven composable lambdas, spread over eight settings screens,
 * that each capture a single MutableState. The index fixed at construction picks the body, and
 * invoke returns Unit after the call.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

// Composable lambda; caseIndex selects which body it forwards to.
public final class SettingsRouteContent implements Function2 {

    /**
     * Ranges: 0-10 AppSettingsScreen, 11 CoreSettingsScreen, 12-14 EditRemoteServerScreen, 15-19
     * PrivilegeSettingsScreen, 20-22 ProfileOverrideScreen, 23 SettingsScreen, 24-25
     * TailscaleTerminalConfigScreen, and anything else TailscaleThemePickerScreen.
     */
    public final int caseIndex;
    /**
     * The field is final, so the state reference never changes, though the value it holds may.
     */
    public final MutableState option;

    public SettingsRouteContent(
        MutableState arg1,
        int caseIndex
    ) {

        this.caseIndex = caseIndex;
        this.option = arg1;
    }

    /**
     * Every case hands the same captured MutableState to its body, along with invoke's arguments cast to
     * Composer and int. A null or non-Integer arg2 fails on unboxing.
     */
    @Override
    public Object invoke(Object arg1, Object arg2) {

        switch (caseIndex) {

            case 0: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // Within AppSettingsScreen the lambda number is the index plus 2: index 0 calls
                // $lambda$2 and index 10 calls $lambda$12. $lambda$0 and $lambda$1 are reached
                // through AppSettingsContent, and $lambda$13 and $lambda$14 through
                // AppSettingsToggleContent.
                AppSettingsScreenKt.AppSettingsScreen$lambda$2(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 1: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$3(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 2: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$4(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 3: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$5(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 4: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$6(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 5: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$7(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 6: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$8(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 7: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$9(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 8: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$10(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 9: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$11(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 10: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.AppSettingsScreen$lambda$12(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 11: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // Index 11 uses CoreSettingsScreen$lambda$1; that screen's $lambda$0 needs a
                // coroutine scope too and is reached through AppSettingsContent.
                CoreSettingsScreenKt.CoreSettingsScreen$lambda$1(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 12: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // For indices 12 to 14 the lambda number is the index minus 12.
                EditRemoteServerScreenKt.EditRemoteServerScreen$lambda$0(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 13: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                EditRemoteServerScreenKt.EditRemoteServerScreen$lambda$1(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 14: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                EditRemoteServerScreenKt.EditRemoteServerScreen$lambda$2(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 15: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // For indices 15 to 19 the lambda number is the index minus 13, so 15 calls
                // $lambda$2. PrivilegeSettingsScreen$lambda$7 takes more captured values and is
                // reached through ServiceSettingsContent.
                PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$2(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 16: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$3(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 17: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$4(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 18: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$5(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 19: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                PrivilegeSettingsScreenKt.PrivilegeSettingsScreen$lambda$6(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 20: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // For indices 20 to 22 the lambda number is the index minus 20.
                // ProfileOverrideScreen$lambda$3 also takes a boolean and is reached through
                // AppSettingsToggleContent.
                ProfileOverrideScreenKt.ProfileOverrideScreen$lambda$0(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 21: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                ProfileOverrideScreenKt.ProfileOverrideScreen$lambda$1(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 22: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                ProfileOverrideScreenKt.ProfileOverrideScreen$lambda$2(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 23: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // Index 23 is the only SettingsScreen body.
                SettingsScreenKt.SettingsScreen$lambda$0(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 24: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // Indices 24 and 25 map to $lambda$0 and $lambda$1 of the terminal-config screen.
                TailscaleTerminalConfigScreenKt.TailscaleTerminalConfigScreen$lambda$0(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            case 25: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                TailscaleTerminalConfigScreenKt.TailscaleTerminalConfigScreen$lambda$1(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }

            default: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // Reached for 26 and for any index outside 0 to 25, such as -1 or 40, so an
                // out-of-range index shows the theme-picker body instead of throwing.
                TailscaleThemePickerScreenKt.TailscaleThemePickerScreen$lambda$0(option, arg3, arg4); return kotlin.Unit.INSTANCE;
            }
        }

    }
}
