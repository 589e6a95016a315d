/*
 * Exposes thirty screen functions from four screen files behind one Function2, with the function
 * chosen by the int passed to the constructor. invoke casts p0 to Composer and p1 to Integer and
 * forwards both, so a wrong type throws ClassCastException, while the cast itself lets a null p1
 * through as a null Integer.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SettingsPreviewDispatcher implements Function2 {

    /**
     * Any value above 28 or below 0 reaches the default branch and runs
     * PrivilegeSettingsScreenKt.privilegeExportDebugToggleLabel.
     */
    public final int variant;

    /**
     * No validation; the number is read only inside invoke.
     */
    public SettingsPreviewDispatcher(int i) {
        this.variant = i;
    }

    /**
     * Every branch returns Unit.INSTANCE after its call, so a caller cannot tell from the return
     * value which function ran.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            // Cases 0 to 6 reach CoreSettingsScreenKt; variant 3, for example, runs coreBackIcon.
            case 0: CoreSettingsScreenKt.coreTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 1: CoreSettingsScreenKt.coreCleanDialogMessage((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 2: CoreSettingsScreenKt.coreCopyPathLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 3: CoreSettingsScreenKt.coreBackIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 4: CoreSettingsScreenKt.corePathCopiedLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 5: CoreSettingsScreenKt.coreMemoryLimitTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 6: CoreSettingsScreenKt.coreOkLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            // Cases 7 to 13 reach EditRemoteServerScreenKt.
            case 7: EditRemoteServerScreenKt.BackIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 8: EditRemoteServerScreenKt.ProfileNameLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 9: EditRemoteServerScreenKt.RemoteOptionalLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 10: EditRemoteServerScreenKt.ProfileUrlLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 11: EditRemoteServerScreenKt.ProfileInputRequiredLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 12: EditRemoteServerScreenKt.RemoteSecretLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 13: EditRemoteServerScreenKt.RemoteOptionalPlaceholder((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            // Cases 14 to 20 reach FDroidMirrorScreenKt.
            case 14: FDroidMirrorScreenKt.FDroidMirrorTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 15: FDroidMirrorScreenKt.FDroidBackIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 16: FDroidMirrorScreenKt.FDroidDeleteIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 17: FDroidMirrorScreenKt.FDroidMirrorNameHint((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 18: FDroidMirrorScreenKt.FDroidMirrorUrlHint((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 19: FDroidMirrorScreenKt.FDroidMirrorAddSupportingText((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 20: FDroidMirrorScreenKt.FDroidMirrorIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            // From 21 the targets are PrivilegeSettingsScreenKt functions, and none of the
            // privilege functions called in this class is also called by
            // PrivilegePreviewDispatcher.
            case 21: PrivilegeSettingsScreenKt.privilegeSecondaryIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 22: PrivilegeSettingsScreenKt.privilegeWarningIconAlt((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 23: PrivilegeSettingsScreenKt.privilegeHideTestResultLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 24: PrivilegeSettingsScreenKt.privilegeHeaderIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 25: PrivilegeSettingsScreenKt.privilegeNavIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 26: PrivilegeSettingsScreenKt.privilegeExportDebugLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 27: PrivilegeSettingsScreenKt.privilegeWarningIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 28: PrivilegeSettingsScreenKt.privilegeListIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            // privilegeExportDebugToggleLabel has no case number of its own, so renumbering the
            // explicit cases never moves it.
            default: PrivilegeSettingsScreenKt.privilegeExportDebugToggleLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
        }
    }
}
