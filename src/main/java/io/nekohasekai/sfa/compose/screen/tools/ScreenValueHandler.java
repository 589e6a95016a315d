/*
 * Packs twelve value-change callbacks into one single-argument function, each writing through the
 * MutableState fixed at construction. The incoming value is cast by kind: kinds 2 to 4 unbox a
 * Boolean for the report share dialog toggles, while every other kind passes it on as a String.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

// Forwards a single value to the screen callback selected by kind.
public final class ScreenValueHandler implements Function1 {
    public final int kind;
    public final MutableState state;

    public ScreenValueHandler(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                NetworkQualityScreenKt.onServerUrlChange(this.state, (String) value);
                return Unit.INSTANCE;
            case 1:
                OutboundPickerScreenKt.onSearchQueryChange(this.state, (String) value);
                return Unit.INSTANCE;
            case 2:
                // Unboxing with booleanValue means a null value throws NullPointerException for
                // kinds 2 to 4, whereas the String kinds pass null straight on to their target.
                ReportShareDialogKt.onIncludeLogsChange(this.state, ((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            case 3:
                ReportShareDialogKt.onIncludeConfigChange(this.state, ((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            case 4:
                ReportShareDialogKt.onIncludeDeviceInfoChange(this.state, ((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            case 5:
                STUNTestScreenKt.onServerChange(this.state, (String) value);
                return Unit.INSTANCE;
            case 6:
                TailscaleExitNodePickerScreenKt.onSearchQueryChange(this.state, (String) value);
                return Unit.INSTANCE;
            // Kinds 7 to 10 each handle a different selected string on the peer screen: address,
            // hostname, DNS name and ping target.
            case 7:
                TailscalePeerScreenKt.onAddressSelected(this.state, (String) value);
                return Unit.INSTANCE;
            case 8:
                TailscalePeerScreenKt.onHostnameSelected(this.state, (String) value);
                return Unit.INSTANCE;
            case 9:
                TailscalePeerScreenKt.onDnsNameSelected(this.state, (String) value);
                return Unit.INSTANCE;
            case 10:
                TailscalePeerScreenKt.onPingTargetSelected(this.state, (String) value);
                return Unit.INSTANCE;
            // Kind 11 and any unlisted kind update the SSH prompt username.
            default:
                TailscaleSSHPromptScreenKt.onUsernameChange(this.state, (String) value);
                return Unit.INSTANCE;
        }
    }
}
