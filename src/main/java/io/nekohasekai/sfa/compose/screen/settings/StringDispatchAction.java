/*
 * Forwards a String, together with one MutableState, to an onValueChanged handler in the screen
 * file picked by mode: 0 remote server edit, 1 mirror, 2 privilege, and any other value the
 * Tailscale theme picker.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class StringDispatchAction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final androidx.compose.runtime.MutableState target;

    public StringDispatchAction(androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.target = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj is cast to String. A non-String throws ClassCastException, while null is passed
        // through.
        switch (this.mode) {
            case 0:
                EditRemoteServerScreenKt.onValueChanged(this.target, (String) obj); return kotlin.Unit.INSTANCE;
            case 1:
                FDroidMirrorScreenKt.onValueChanged(this.target, (String) obj); return kotlin.Unit.INSTANCE;
            case 2:
                PrivilegeSettingsScreenKt.onValueChanged(this.target, (String) obj); return kotlin.Unit.INSTANCE;
            default:
                TailscaleThemePickerScreenKt.onValueChanged(this.target, (String) obj); return kotlin.Unit.INSTANCE;
        }
    }
}
