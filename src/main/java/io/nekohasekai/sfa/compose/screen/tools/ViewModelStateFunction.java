/*
 * Captures one string and, on invoke, passes it with the given state to an update helper chosen by
 * kind, returning that helper's result. Kinds 0 and 1 expect NetworkQualityState and kinds 2 and 3
 * STUNTestState. Kind 4 or any other kind expects TailscaleSSHTerminalState, with the string
 * passed to removeSession.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.jvm.functions.Function1;

// Applies a string value to a view model state, chosen by kind.
public final class ViewModelStateFunction implements Function1 {
    public final int kind;
    public final String value;

    public ViewModelStateFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // Function1
    public final Object invoke(Object state) {
        switch (this.kind) {
            case 0:
                return NetworkQualityViewModel.updateServerUrl(this.value, (NetworkQualityState) state);
            case 1:
                return NetworkQualityViewModel.updateOutboundTag(this.value, (NetworkQualityState) state);
            case 2:
                return STUNTestViewModel.updateServer(this.value, (STUNTestState) state);
            case 3:
                return STUNTestViewModel.updateOutboundTag(this.value, (STUNTestState) state);
            default:
                return TailscaleSSHTerminalViewModel.removeSession(this.value, (TailscaleSSHTerminalState) state);
        }
    }
}
