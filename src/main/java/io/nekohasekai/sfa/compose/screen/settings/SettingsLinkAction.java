/*
 * A no-argument callback that holds one MutableState and an int kind. When invoked, it passes that
 * state to one of thirty single-argument functions that open, close, expand, collapse or toggle
 * dialogs, menus, sheets and panels. The state is the only value forwarded and each branch returns
 * Unit.INSTANCE, so any change to the state is made by the target function. Kinds 0 to 28 each
 * have their own case, and every other value, negative ones included, reaches
 * collapseOverrideOptions.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.compose.runtime.MutableState;

public final class SettingsLinkAction
implements kotlin.jvm.functions.Function0 {
    public final MutableState state;

    public final int kind;

    /**
     * Nothing is checked here, so a null state is held until invoke passes it on to the target.
     */
    public SettingsLinkAction(MutableState mutableState, int n) {
        this.kind = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Each case reads the field into a local typed Object, casts it back to MutableState for
        // the call, then reuses that local for the return value. The cast cannot fail because the
        // field is declared MutableState.
        switch (this.kind) {
            // Kinds 0 to 16 all target AppSettingsScreenKt. Most come in pairs, an even kind that
            // opens followed by the next odd kind that closes, such as 0 and 1 for the picker
            // dialog or 14 and 15 for the dropdown. Kind 16 stands alone as a toggle.
            case 0: {
                Object object = this.state;
                AppSettingsScreenKt.showPickerDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 1: {
                Object object = this.state;
                AppSettingsScreenKt.dismissPickerDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 2: {
                Object object = this.state;
                AppSettingsScreenKt.showConfirmDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 3: {
                Object object = this.state;
                AppSettingsScreenKt.dismissConfirmDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 4: {
                Object object = this.state;
                AppSettingsScreenKt.expandMenu((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 5: {
                Object object = this.state;
                AppSettingsScreenKt.collapseMenu((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 6: {
                Object object = this.state;
                AppSettingsScreenKt.openSheet((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 7: {
                Object object = this.state;
                AppSettingsScreenKt.closeSheet((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 8: {
                Object object = this.state;
                AppSettingsScreenKt.showSelector((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 9: {
                Object object = this.state;
                AppSettingsScreenKt.hideSelector((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 10: {
                Object object = this.state;
                AppSettingsScreenKt.openEditor((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 11: {
                Object object = this.state;
                AppSettingsScreenKt.closeEditor((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 12: {
                Object object = this.state;
                AppSettingsScreenKt.showPrompt((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 13: {
                Object object = this.state;
                AppSettingsScreenKt.dismissPrompt((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 14: {
                Object object = this.state;
                AppSettingsScreenKt.expandDropdown((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 15: {
                Object object = this.state;
                AppSettingsScreenKt.collapseDropdown((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 16: {
                Object object = this.state;
                AppSettingsScreenKt.togglePanel((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            // Kinds 17 and 18 form the same open and close pair for core settings.
            case 17: {
                Object object = this.state;
                CoreSettingsScreenKt.showCoreDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 18: {
                Object object = this.state;
                CoreSettingsScreenKt.hideCoreDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            // Kinds 19 and 20 only dismiss, one for remote server editing and one for the mirror
            // screen, with no matching show kind in this switch.
            case 19: {
                Object object = this.state;
                EditRemoteServerScreenKt.dismissEditDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 20: {
                Object object = this.state;
                FDroidMirrorScreenKt.dismissMirrorDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            // Kinds 21 to 23 give privilege settings a show, a hide and a toggle.
            case 21: {
                Object object = this.state;
                PrivilegeSettingsScreenKt.showPrivilegeDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 22: {
                Object object = this.state;
                PrivilegeSettingsScreenKt.hidePrivilegeDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 23: {
                Object object = this.state;
                PrivilegeSettingsScreenKt.togglePrivilegeDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            // From 24 onward the profile override screen takes three pairs, for menu, dialog and
            // options, and the closing half of the last pair is the fallback.
            case 24: {
                Object object = this.state;
                ProfileOverrideScreenKt.showOverrideMenu((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 25: {
                Object object = this.state;
                ProfileOverrideScreenKt.hideOverrideMenu((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 26: {
                Object object = this.state;
                ProfileOverrideScreenKt.showOverrideDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 27: {
                Object object = this.state;
                ProfileOverrideScreenKt.hideOverrideDialog((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            case 28: {
                Object object = this.state;
                ProfileOverrideScreenKt.expandOverrideOptions((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
            // Because this is the fallback, any kind outside 0 to 28 collapses the override
            // options instead of throwing, so a wrong kind shows up as wrong behaviour rather than
            // an exception.
            default: {
                Object object = this.state;
                ProfileOverrideScreenKt.collapseOverrideOptions((MutableState)object); object = kotlin.Unit.INSTANCE;
                return object;
            }
        }
    }
}
