/*
 * Turns one integer into a two-argument callable that runs one fixed screen function with the same
 * Composer and Integer arguments and returns Unit.INSTANCE. The number is chosen once at
 * construction and read only inside the switch of invoke, so one class stands in for thirty
 * different callables. Instances share no state, and two dispatchers built with the same number
 * behave the same.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * 0 to 19 reach the privilege settings singletons, and 20 and above reach the profile override
 * singletons. Any value past 28 or below 0 runs ProfileOverrideScreenKt.overrideTitle.
 */
public final class PrivilegePreviewDispatcher implements Function2 {

    /**
     * Final, so an instance always runs the same function; the mapping from number to function
     * lives only in the case labels of invoke, so every caller that builds an instance by number
     * depends on that order.
     */
    public final int variant;

    /**
     * No range check happens here; an out-of-range number only shows up as the function that
     * invoke ends up running.
     */
    public PrivilegePreviewDispatcher(int i) {
        this.variant = i;
    }

    /**
     * p0 is cast to Composer and p1 to Integer without a check, so other types throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch forwards p0 and p1 unchanged, and the result is always Unit.INSTANCE
        // regardless of the called function.
        switch (variant) {
            // Example: new PrivilegePreviewDispatcher(0).invoke(composer, 0) runs
            // privilegeEnabledToggleLabel with that composer and 0.
            case 0: PrivilegeSettingsScreenKt.privilegeEnabledToggleLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 1: PrivilegeSettingsScreenKt.privilegeBackIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 2: PrivilegeSettingsScreenKt.privilegeLeadingIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 3: PrivilegeSettingsScreenKt.privilegeInterfacePrefixText((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 4: PrivilegeSettingsScreenKt.privilegeHideManageLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 5: PrivilegeSettingsScreenKt.privilegeInfoIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 6: PrivilegeSettingsScreenKt.privilegeHideDescription((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 7: PrivilegeSettingsScreenKt.privilegeRestartActionLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 8: PrivilegeSettingsScreenKt.privilegeInterfacePrefixLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 9: PrivilegeSettingsScreenKt.privilegeViewLogsLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 10: PrivilegeSettingsScreenKt.privilegeViewModuleIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 11: PrivilegeSettingsScreenKt.privilegeRowIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 12: PrivilegeSettingsScreenKt.privilegeDialogIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 13: PrivilegeSettingsScreenKt.privilegeExportDebugCompleteLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 14: PrivilegeSettingsScreenKt.privilegeEnabledText((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 15: PrivilegeSettingsScreenKt.privilegeTertiaryIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 16: PrivilegeSettingsScreenKt.privilegeRenameTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 17: PrivilegeSettingsScreenKt.privilegePrefixIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 18: PrivilegeSettingsScreenKt.privilegeTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 19: PrivilegeSettingsScreenKt.privilegeHideTestLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            // Inserting a case anywhere before this point shifts every later number onto a
            // different function.
            case 20: ProfileOverrideScreenKt.autoRouteTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 21: ProfileOverrideScreenKt.autoRouteDescription((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 22: ProfileOverrideScreenKt.strictRouteDescription((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 23: ProfileOverrideScreenKt.perAppProxyTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 24: ProfileOverrideScreenKt.strictRouteTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 25: ProfileOverrideScreenKt.removeTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 26: ProfileOverrideScreenKt.overrideBackIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 27: ProfileOverrideScreenKt.openIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            // Adding a case 29 would take that number away from the default branch.
            case 28: ProfileOverrideScreenKt.overrideSaveLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            // No exception marks an unknown number, so at runtime it cannot be told apart from a
            // deliberate request for overrideTitle.
            default: ProfileOverrideScreenKt.overrideTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
        }
    }
}
