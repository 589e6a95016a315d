/*
 * Maps an integer fixed at construction to one of thirty screen functions from AppSettingsScreenKt
 * and CoreSettingsScreenKt and exposes that function as a two-argument callable. invoke forwards
 * its Composer and Integer arguments unchanged and always returns Unit.INSTANCE, so the chosen
 * function is the only thing that differs between instances.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * One class serves every number, so any code that constructs it with a literal depends on the case
 * numbering in invoke.
 */
public final class SettingsComposableDispatcher implements Function2 {

    /**
     * Set once in the constructor. Any value outside 0 to 28, including a negative one, takes the
     * default branch and runs CoreSettingsScreenKt.coreWorkingDirSizeTitle instead of failing.
     */
    public final int variant;

    /**
     * Only stores the number; no screen function runs until invoke, so construction has no side
     * effects.
     */
    public SettingsComposableDispatcher(int i) {
        this.variant = i;
    }

    /**
     * p0 is cast to Composer and p1 to Integer without a check, so an argument of another type throws
     * ClassCastException. Reordering the cases changes which body every existing variant number
     * reaches.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // The labels run without gaps from 0 to 28, and the thirtieth function sits under default.
        switch (variant) {
            // Cases 0 to 22 call AppSettingsScreenKt functions; for example, variant 4 runs
            // themeDarkLabel with p0 and p1.
            case 0: AppSettingsScreenKt.fdroidMirrorIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 1: AppSettingsScreenKt.terminalConfigIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 2: AppSettingsScreenKt.themeSystemLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 3: AppSettingsScreenKt.themeLightLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 4: AppSettingsScreenKt.themeDarkLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 5: AppSettingsScreenKt.sourceGithubLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 6: AppSettingsScreenKt.sourceFdroidLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 7: AppSettingsScreenKt.backupPasswordSetText((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 8: AppSettingsScreenKt.backupPasswordUnsetText((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 9: AppSettingsScreenKt.batteryIgnoredText((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 10: AppSettingsScreenKt.batteryActiveText((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 11: AppSettingsScreenKt.dynamicNotificationSummary((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 12: AppSettingsScreenKt.exportSettingsSummary((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 13: AppSettingsScreenKt.importSettingsSummary((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 14: AppSettingsScreenKt.appInfoSummary((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 15: AppSettingsScreenKt.checkUpdateSummary((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 16: AppSettingsScreenKt.themeModeDialogTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 17: AppSettingsScreenKt.updateSourceDialogTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 18: AppSettingsScreenKt.showPasswordIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 19: AppSettingsScreenKt.hidePasswordIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 20: AppSettingsScreenKt.selectedIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 21: AppSettingsScreenKt.darkModeIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 22: AppSettingsScreenKt.lightModeIcon((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            // From here the targets are CoreSettingsScreenKt functions, so variant 23 runs
            // coreCleanTitle.
            case 23: CoreSettingsScreenKt.coreCleanTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 24: CoreSettingsScreenKt.coreMemoryLimitSummary((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 25: CoreSettingsScreenKt.coreVersionTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 26: CoreSettingsScreenKt.coreCancelLabel((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 27: CoreSettingsScreenKt.coreCleanDialogTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            case 28: CoreSettingsScreenKt.coreWorkingDirTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
            // coreWorkingDirSizeTitle has no number of its own: 29 reaches it, and so does
            // Integer.MIN_VALUE.
            default: CoreSettingsScreenKt.coreWorkingDirSizeTitle((Composer) p0, (Integer) p1); return Unit.INSTANCE;
        }
    }
}
