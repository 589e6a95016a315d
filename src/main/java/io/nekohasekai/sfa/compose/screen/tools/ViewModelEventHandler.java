package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.SoftwareKeyboardController;


import io.nekohasekai.libbox.NetworkQualityProgress;
import io.nekohasekai.libbox.NetworkQualityResult;
import io.nekohasekai.libbox.STUNTestProgress;
import io.nekohasekai.libbox.STUNTestResult;
import io.nekohasekai.libbox.TailscalePingResult;
import io.nekohasekai.sfa.terminal.ManagedSession;
import io.nekohasekai.sfa.terminal.TailscaleSSHPresentedSession;

import java.util.List;

// Single-argument callback over one captured value, chosen by kind.
public final class ViewModelEventHandler implements Function1 {
    public final int kind;
    public final Object captured;

    /**
     * Depending on kind, captured holds a progress, result, list, option, view model, session or
     * SoftwareKeyboardController. Its type is checked only by the cast in invoke.
     */
    public ViewModelEventHandler(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        // Cases 0 to 6, 9 and the default apply captured to a state argument. Cases 7 and 10
        // receive a DisposableEffectScope and case 8 a String instead. Kind 11 and any unlisted kind append the
        // captured ManagedSession. Pairing a kind with the wrong captured type fails with
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                return NetworkQualityViewModel.applyProgress((NetworkQualityProgress) this.captured, (NetworkQualityState) value);
            case 1:
                return NetworkQualityViewModel.applyResult((NetworkQualityResult) this.captured, (NetworkQualityState) value);
            case 2:
                return STUNTestViewModel.applyProgress((STUNTestProgress) this.captured, (STUNTestState) value);
            case 3:
                return STUNTestViewModel.applyResult((STUNTestResult) this.captured, (STUNTestState) value);
            case 4:
                return TailscalePingViewModel.updateStateWithResults((TailscalePingResult) this.captured, new java.util.ArrayList<>(((TailscalePingState) value).getResults()), (TailscalePingState) value);
            case 5:
                return TailscaleStatusViewModel.applyStatus((List) this.captured, (TailscaleStatusState) value);
            case 6:
                return NetworkQualityViewModel.updateMaxRuntime((MaxRuntimeOption) this.captured, (NetworkQualityState) value);
            case 7:
                return OutboundPickerScreenKt.lifecycleEffect((OutboundPickerViewModel) this.captured, (DisposableEffectScope) value);
            case 8:
                STUNTestScreenKt.onServerSelected((STUNTestViewModel) this.captured, (String) value);
                return kotlin.Unit.INSTANCE;
            case 9:
                return TailscaleSSHSharedViewModel.presentSession((TailscaleSSHPresentedSession) this.captured, (TailscaleSSHSharedState) value);
            case 10:
                return TailscaleSSHTerminalScreenKt.terminalLifecycleEffect((SoftwareKeyboardController) this.captured, (DisposableEffectScope) value);
            default:
                return TailscaleSSHTerminalViewModel.appendSession((ManagedSession) this.captured, (TailscaleSSHTerminalState) value);
        }
    }
}
