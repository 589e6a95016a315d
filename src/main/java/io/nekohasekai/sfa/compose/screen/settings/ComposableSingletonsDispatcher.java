/*
 * Dispatches a Compose content lambda that has a layout-scope receiver to one of twenty-eight
 * bodies spread across several settings screens, chosen by the index fixed at construction. invoke
 * casts the receiver, the Composer and the changed-flags int. It then either calls a body directly
 * and returns Unit, or obtains a Function3 from a factory or a singleton getter and returns
 * whatever that lambda returns. The receiver type differs by case, so each index must be used
 * where the layout supplies the matching scope.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

// Composable lambda with a scope receiver; caseIndex selects which singleton body it forwards to.
public final class ComposableSingletonsDispatcher implements Function3 {

    /**
     * Cases 0-9 and 15-23 call body functions directly. Cases 10-14 go through factories in
     * PrivilegeSettingsScreenKt. Cases 24-26 and the default read lambdas from the font-picker and
     * theme-picker singleton objects. Example: index 12 calls closeButtonContentFactory and
     * invokes the Function3 it returns.
     */
    public final int caseIndex;

    public ComposableSingletonsDispatcher(int caseIndex) {

        this.caseIndex = caseIndex;
    }

    /**
     * The receiver arg1 must match the index: RowScope for most cases, androidx.compose.foundation.lazy.LazyItemScope for 24 and 25, and ColumnScope
     * for the default. A mismatched receiver throws ClassCastException before the body runs. A
     * null changed throws on unboxing.
     */
    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {

        switch (caseIndex) {

            case 0: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                // Direct calls give nothing to forward, so Unit.INSTANCE is returned explicitly.
                // Cases 0 to 7 all use AppSettingsScreenKt.
                AppSettingsScreenKt.appOkLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 1: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                AppSettingsScreenKt.appCancelLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 2: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                AppSettingsScreenKt.appSaveLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 3: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                AppSettingsScreenKt.appCloseLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 4: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                AppSettingsScreenKt.exportActionLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 5: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                AppSettingsScreenKt.importActionLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 6: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                AppSettingsScreenKt.clearPasswordLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 7: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                AppSettingsScreenKt.continueLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 8: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                // Case 8 moves to the remote-server screen and case 9 to FDroidMirrorScreenKt.
                // Both still take a RowScope.
                EditRemoteServerScreenKt.SaveLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 9: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                FDroidMirrorScreenKt.FDroidMirrorAddActionLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 10: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                // The factory is called with the same Composer and a 0 flag. Its returned
                // Function3 is then invoked with the scope, the Composer and the caller's flags,
                // and that lambda's return value becomes invoke's result instead of Unit. The
                // factory runs again on every invoke; nothing is cached here.
                return PrivilegeSettingsScreenKt.shareMenuContentFactory(composer, 0).invoke(scope, composer, changed);
            }

            case 11: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                // Same factory-then-invoke pattern as case 10, using the save-action factory.
                return PrivilegeSettingsScreenKt.saveActionContentFactory(composer, 0).invoke(scope, composer, changed);
            }

            case 12: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                return PrivilegeSettingsScreenKt.closeButtonContentFactory(composer, 0).invoke(scope, composer, changed);
            }

            case 13: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                return PrivilegeSettingsScreenKt.cancelButtonContentFactory(composer, 0).invoke(scope, composer, changed);
            }

            case 14: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                // Last of the factory cases; from case 15 on, bodies are called directly again.
                return PrivilegeSettingsScreenKt.saveButtonContentFactory(composer, 0).invoke(scope, composer, changed);
            }

            case 15: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                // Cases 15 to 21 all forward to button-label bodies in ProfileOverrideScreenKt.
                ProfileOverrideScreenKt.overrideSaveButtonLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 16: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                ProfileOverrideScreenKt.overrideCancelButtonLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 17: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                ProfileOverrideScreenKt.overrideOkButtonLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 18: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                ProfileOverrideScreenKt.overrideDeleteButtonLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 19: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                ProfileOverrideScreenKt.overrideImportButtonLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 20: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                ProfileOverrideScreenKt.overrideExportButtonLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 21: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                ProfileOverrideScreenKt.overrideCloseButtonLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 22: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                // Cases 22 and 23 forward to ServiceSettingsScreenKt.
                ServiceSettingsScreenKt.vpnPermissionRequestLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 23: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                ServiceSettingsScreenKt.systemVpnSettingsLabel(scope, composer, changed); return Unit.INSTANCE;
            }

            case 24: {

                // The receiver type here differs from its neighbours, although case 26 belongs to
                // the same screen and goes back to RowScope.
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                // The getter is read from the font-picker singleton's INSTANCE on each call, and
                // the lambda's result is returned unchanged to the caller.
                return ComposableSingletonsTailscaleFontPickerScreenKt.INSTANCE.getLambdaNeg822974997$worldai_connect().invoke(scope, composer, changed);
            }

            case 25: {

                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                // Second font-picker lambda. It uses the same LazyItemScope receiver as case 24
                // but a different getter.
                return ComposableSingletonsTailscaleFontPickerScreenKt.INSTANCE.getLambda1124461200$worldai_connect().invoke(scope, composer, changed);
            }

            case 26: {

                RowScope scope = (RowScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                // Third font-picker lambda. This index must be used where a RowScope, not a lazy
                // item, supplies the receiver.
                return ComposableSingletonsTailscaleFontPickerScreenKt.INSTANCE.getLambdaNeg1112341333$worldai_connect().invoke(scope, composer, changed);
            }

            // Only this case takes an ColumnScope receiver. Any out-of-range index ends up here and needs
            // an ColumnScope to avoid a ClassCastException.
            default: {

                ColumnScope scope = (ColumnScope) arg1;

                Composer composer = (Composer) arg2;

                int changed = (int) arg3;

                // Index 27, the first value after the last named case, lands here, as does any
                // negative such as -3. Both reach the theme-picker getter.
                return ComposableSingletonsTailscaleThemePickerScreenKt.INSTANCE.getLambda1980163292$worldai_connect().invoke(scope, composer, changed);
            }
        }

    }
}
