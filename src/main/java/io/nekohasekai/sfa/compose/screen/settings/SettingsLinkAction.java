package io.nekohasekai.sfa.compose.screen.settings;

import t2.y0_2;

/**
 * A single-state action used by many dialogs and menus. Kind picks the function that receives the
 * state, so the number alone decides what a click does.
 */
public final class SettingsLinkAction
implements rd.a_2 {
    public final y0_2 state;

    public final int kind;

    public SettingsLinkAction(y0_2 mutableState, int n) {
        this.kind = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Most kinds come in pairs that open and close the same element; for example, 0 shows the
        // picker and 1 dismisses it. Kinds 16, 19, 20 and 23 have no partner.
        switch (this.kind) {
            case 0: {
                Object object = this.state;
                object = AppSettingsScreenKt.showPickerDialog((y0_2)object);
                return object;
            }
            case 1: {
                Object object = this.state;
                object = AppSettingsScreenKt.dismissPickerDialog((y0_2)object);
                return object;
            }
            case 2: {
                Object object = this.state;
                object = AppSettingsScreenKt.showConfirmDialog((y0_2)object);
                return object;
            }
            case 3: {
                Object object = this.state;
                object = AppSettingsScreenKt.dismissConfirmDialog((y0_2)object);
                return object;
            }
            case 4: {
                Object object = this.state;
                object = AppSettingsScreenKt.expandMenu((y0_2)object);
                return object;
            }
            case 5: {
                Object object = this.state;
                object = AppSettingsScreenKt.collapseMenu((y0_2)object);
                return object;
            }
            case 6: {
                Object object = this.state;
                object = AppSettingsScreenKt.openSheet((y0_2)object);
                return object;
            }
            case 7: {
                Object object = this.state;
                object = AppSettingsScreenKt.closeSheet((y0_2)object);
                return object;
            }
            case 8: {
                Object object = this.state;
                object = AppSettingsScreenKt.showSelector((y0_2)object);
                return object;
            }
            case 9: {
                Object object = this.state;
                object = AppSettingsScreenKt.hideSelector((y0_2)object);
                return object;
            }
            case 10: {
                Object object = this.state;
                object = AppSettingsScreenKt.openEditor((y0_2)object);
                return object;
            }
            case 11: {
                Object object = this.state;
                object = AppSettingsScreenKt.closeEditor((y0_2)object);
                return object;
            }
            case 12: {
                Object object = this.state;
                object = AppSettingsScreenKt.showPrompt((y0_2)object);
                return object;
            }
            case 13: {
                Object object = this.state;
                object = AppSettingsScreenKt.dismissPrompt((y0_2)object);
                return object;
            }
            case 14: {
                Object object = this.state;
                object = AppSettingsScreenKt.expandDropdown((y0_2)object);
                return object;
            }
            case 15: {
                Object object = this.state;
                object = AppSettingsScreenKt.collapseDropdown((y0_2)object);
                return object;
            }
            case 16: {
                Object object = this.state;
                object = AppSettingsScreenKt.togglePanel((y0_2)object);
                return object;
            }
            case 17: {
                Object object = this.state;
                object = CoreSettingsScreenKt.showCoreDialog((y0_2)object);
                return object;
            }
            case 18: {
                Object object = this.state;
                object = CoreSettingsScreenKt.hideCoreDialog((y0_2)object);
                return object;
            }
            // Kinds 19 and 20 only dismiss; no kind in this class opens those dialogs.
            case 19: {
                Object object = this.state;
                object = EditRemoteServerScreenKt.dismissEditDialog((y0_2)object);
                return object;
            }
            case 20: {
                Object object = this.state;
                object = FDroidMirrorScreenKt.dismissMirrorDialog((y0_2)object);
                return object;
            }
            case 21: {
                Object object = this.state;
                object = PrivilegeSettingsScreenKt.showPrivilegeDialog((y0_2)object);
                return object;
            }
            case 22: {
                Object object = this.state;
                object = PrivilegeSettingsScreenKt.hidePrivilegeDialog((y0_2)object);
                return object;
            }
            case 23: {
                Object object = this.state;
                object = PrivilegeSettingsScreenKt.togglePrivilegeDialog((y0_2)object);
                return object;
            }
            case 24: {
                Object object = this.state;
                object = ProfileOverrideScreenKt.showOverrideMenu((y0_2)object);
                return object;
            }
            case 25: {
                Object object = this.state;
                object = ProfileOverrideScreenKt.hideOverrideMenu((y0_2)object);
                return object;
            }
            case 26: {
                Object object = this.state;
                object = ProfileOverrideScreenKt.showOverrideDialog((y0_2)object);
                return object;
            }
            case 27: {
                Object object = this.state;
                object = ProfileOverrideScreenKt.hideOverrideDialog((y0_2)object);
                return object;
            }
            case 28: {
                Object object = this.state;
                object = ProfileOverrideScreenKt.expandOverrideOptions((y0_2)object);
                return object;
            }
            // Reached by kind 29 and by every unlisted value, negatives included, so an unknown
            // kind collapses the override options rather than failing.
            default: {
                Object object = this.state;
                object = ProfileOverrideScreenKt.collapseOverrideOptions((y0_2)object);
                return object;
            }
        }
    }
}
