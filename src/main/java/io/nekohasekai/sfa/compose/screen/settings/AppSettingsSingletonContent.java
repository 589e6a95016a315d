/*
 * Maps one int index to one of thirty composable bodies in AppSettingsScreenKt that take no
 * captured values, so a single class can stand in for many capture-free lambdas. The index is
 * fixed at construction. Each invoke casts the Composer and the changed-flags int, calls the
 * chosen body and returns Unit. Nothing is shared between instances or between calls.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Composable lambda; caseIndex selects which singleton body it forwards to.
public final class AppSettingsSingletonContent implements Function2 {

    /**
     * Named cases cover 0 to 28. Any other value, negative or too large, reaches the default
     * branch and calls appSubpageIcon, so a wrong index draws the wrong content rather than
     * throwing. Example: 16 selects appearanceHeader, while 29 or -1 both select appSubpageIcon.
     */
    public final int caseIndex;

    public AppSettingsSingletonContent(int caseIndex) {

        this.caseIndex = caseIndex;
    }

    /**
     * arg1 must be an Composer and arg2 a boxed Integer. A wrong type throws ClassCastException, and a
     * null arg2 throws NullPointerException while unboxing. The lambda's return value is passed
     * back unchanged.
     */
    @Override
    public Object invoke(Object arg1, Object arg2) {

        // Cases 0 to 15 call the label and text functions, 16 to 20 the header functions, 21 to 28
        // the icon functions, and the default calls the subpage icon. A new body needs its own
        // case number. 29 currently reaches the default, so giving it a case changes what index 29
        // draws.
        switch (caseIndex) {

            case 0: {

                Composer arg3 = (Composer) arg1;

                // The casts sit inside each case, so the branch is chosen first. A bad argument
                // then fails before the chosen body runs.
                int arg4 = (int) arg2;

                // Every branch returns Unit.INSTANCE after its call, so callers never receive a
                // value from the body itself.
                AppSettingsScreenKt.appTitleLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 1: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.appBackIcon(arg3, arg4); return Unit.INSTANCE;
            }

            case 2: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.themeModeLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 3: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.updateSourceLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 4: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.checkUpdateLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 5: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.dynamicNotificationLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 6: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.backupPasswordLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 7: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // Cases 6, 7 and 8 are the three backup-password strings: the label, the
                // confirmation and the mismatch text.
                AppSettingsScreenKt.backupPasswordConfirmLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 8: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.backupPasswordMismatchLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 9: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.exportSettingsLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 10: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.importSettingsLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 11: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // Case 11 is the only body here whose name ends in Text rather than Label, Header
                // or Icon.
                AppSettingsScreenKt.importSettingsConfirmText(arg3, arg4); return Unit.INSTANCE;
            }

            case 12: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.appInfoLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 13: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.batteryOptimizationLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 14: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.fdroidMirrorLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 15: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.terminalConfigLabel(arg3, arg4); return Unit.INSTANCE;
            }

            case 16: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // Index 16 begins the header run: 16 through 20 are appearance, update, backup,
                // system and more.
                AppSettingsScreenKt.appearanceHeader(arg3, arg4); return Unit.INSTANCE;
            }

            case 17: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.updateHeader(arg3, arg4); return Unit.INSTANCE;
            }

            case 18: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.backupHeader(arg3, arg4); return Unit.INSTANCE;
            }

            case 19: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.systemHeader(arg3, arg4); return Unit.INSTANCE;
            }

            case 20: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.moreHeader(arg3, arg4); return Unit.INSTANCE;
            }

            case 21: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // Index 21 begins the icon run, which continues to 28, with the default branch
                // adding one more icon.
                AppSettingsScreenKt.themeModeIcon(arg3, arg4); return Unit.INSTANCE;
            }

            case 22: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.updateIcon(arg3, arg4); return Unit.INSTANCE;
            }

            case 23: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.notificationIcon(arg3, arg4); return Unit.INSTANCE;
            }

            case 24: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.backupPasswordIcon(arg3, arg4); return Unit.INSTANCE;
            }

            case 25: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.backupExportIcon(arg3, arg4); return Unit.INSTANCE;
            }

            case 26: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.backupImportIcon(arg3, arg4); return Unit.INSTANCE;
            }

            case 27: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.appInfoIcon(arg3, arg4); return Unit.INSTANCE;
            }

            case 28: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                AppSettingsScreenKt.batteryIcon(arg3, arg4); return Unit.INSTANCE;
            }

            default: {

                Composer arg3 = (Composer) arg1;

                int arg4 = (int) arg2;

                // Reached for 29 and for every value outside 0 to 28.
                AppSettingsScreenKt.appSubpageIcon(arg3, arg4); return Unit.INSTANCE;
            }
        }

    }
}
