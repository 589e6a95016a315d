/*
 * Wraps one no-argument action as a (Composer, Integer) content lambda for one of five button
 * renderers, picked by mode. Modes 0 to 3 select the action, icon, confirm and dismiss buttons in
 * AppSettingsScreenKt, and any other value selects privilegeActionButton in
 * PrivilegeSettingsScreenKt. The action is handed over but never called here.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class AppSettingsNavAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;

    public AppSettingsNavAction(int i, kotlin.jvm.functions.Function0 function0) {
        this.mode = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Modes 4 and above, and negative modes, all reach the privilege button.
        switch (this.mode) {
            case 0:
                AppSettingsScreenKt.appSettingsActionButton(this.action, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            case 1:
                AppSettingsScreenKt.appSettingsIconButton(this.action, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            case 2:
                AppSettingsScreenKt.appSettingsConfirmButton(this.action, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            case 3:
                AppSettingsScreenKt.appSettingsDismissButton(this.action, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            default:
                PrivilegeSettingsScreenKt.privilegeActionButton(this.action, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
        }
    }
}
