package io.nekohasekai.sfa.compose.screen.tools;

import h4.k2;

import io.nekohasekai.libbox.NetworkQualityProgress;
import io.nekohasekai.libbox.NetworkQualityResult;
import io.nekohasekai.libbox.STUNTestProgress;
import io.nekohasekai.libbox.STUNTestResult;
import io.nekohasekai.libbox.TailscalePingResult;
import io.nekohasekai.sfa.terminal.ManagedSession;
import io.nekohasekai.sfa.terminal.TailscaleSSHPresentedSession;

import java.util.List;

// Single-argument callback over one captured value, chosen by kind.
public final class ViewModelEventHandler implements rd.l_2 {
    public final int kind;
    public final Object captured;

    /**
     * Depending on kind, captured holds a progress, result, list, option, view model, session or
     * k2. Its type is checked only by the cast in invoke.
     */
    public ViewModelEventHandler(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // rd.l_2
    public final Object invoke(Object value) {
        // Cases 0 to 6, 9 and the default apply captured to a state argument. Cases 7 and 10
        // receive a t2.i0_2 and case 8 a String instead. Kind 11 and any unlisted kind append the
        // captured ManagedSession. Pairing a kind with the wrong captured type fails with
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                return NetworkQualityViewModel$createHandler$1$onProgress$1.updateState((NetworkQualityProgress) this.captured, (NetworkQualityState) value);
            case 1:
                return NetworkQualityViewModel$createHandler$1$onResult$1.updateState((NetworkQualityResult) this.captured, (NetworkQualityState) value);
            case 2:
                return STUNTestViewModel$createHandler$1$onProgress$1.updateState((STUNTestProgress) this.captured, (STUNTestState) value);
            case 3:
                return STUNTestViewModel$createHandler$1$onResult$1.updateState((STUNTestResult) this.captured, (STUNTestState) value);
            case 4:
                return TailscalePingViewModel$startPing$2$1$onPingResult$1.updateState((TailscalePingResult) this.captured, (TailscalePingState) value);
            case 5:
                return TailscaleStatusViewModel$subscribe$2$1$onStatusUpdate$1.updateState((List) this.captured, (TailscaleStatusState) value);
            case 6:
                return NetworkQualityViewModel.updateMaxRuntime((MaxRuntimeOption) this.captured, (NetworkQualityState) value);
            case 7:
                return OutboundPickerScreenKt.lifecycleEffect((OutboundPickerViewModel) this.captured, (t2.i0_2) value);
            case 8:
                return STUNTestScreenKt.onServerSelected((STUNTestViewModel) this.captured, (String) value);
            case 9:
                return TailscaleSSHSharedViewModel.presentSession((TailscaleSSHPresentedSession) this.captured, (TailscaleSSHSharedState) value);
            case 10:
                return TailscaleSSHTerminalScreenKt.terminalLifecycleEffect((k2) this.captured, (t2.i0_2) value);
            default:
                return TailscaleSSHTerminalViewModel.appendSession((ManagedSession) this.captured, (TailscaleSSHTerminalState) value);
        }
    }
}
