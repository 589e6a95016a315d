/*
 * Supplies an initial state value from one of five screen files, picked by mode: 0 the app dialog,
 * 1 the app menu, 2 core settings, 3 privilege, and any other mode profile override. The result is
 * returned as is, not Unit.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class SettingsDefaultThunk implements kotlin.jvm.functions.Function0 {
    public final int mode;

    public SettingsDefaultThunk(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return AppSettingsScreenKt.initialDialogState();
            case 1:
                return AppSettingsScreenKt.initialMenuState();
            case 2:
                return CoreSettingsScreenKt.coreSettingsInitialState();
            case 3:
                return PrivilegeSettingsScreenKt.privilegeInitialState();
            default:
                return ProfileOverrideScreenKt.profileOverrideInitialState();
        }
    }
}
