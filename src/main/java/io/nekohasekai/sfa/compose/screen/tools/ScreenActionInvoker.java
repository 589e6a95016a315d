package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.libbox.TailscalePingResult;

import java.util.ArrayList;

import t2.r2_2;

// Single-argument callback over two captured values, chosen by kind.
public final class ScreenActionInvoker implements rd.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenActionInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor fixes kind 7, which only the default branch handles. The list goes into
     * second and the text into first, matching the casts there. Swapping them would throw
     * ClassCastException when invoked.
     */
    public ScreenActionInvoker(ArrayList list, String text) {
        this.kind = 7;
        this.second = list;
        this.first = text;
    }

    @Override // rd.l_2
    public final Object invoke(Object value) {
        // first and second have no fixed types, and each case casts them as it needs. A mismatched
        // pair is accepted at construction and fails only when invoked.
        switch (this.kind) {
            case 0:
                return TailscalePingViewModel$startPing$2$1$onPingResult$1.updateStateWithResults((TailscalePingResult) this.first, (ArrayList) this.second, (TailscalePingState) value);
            case 1:
                return NetworkQualityScreenKt.lifecycleEffect((NetworkQualityViewModel) this.first, (r2_2) this.second, (t2.i0_2) value);
            case 2:
                return NetworkQualityScreenKt.onMaxRuntimeSelected((NetworkQualityViewModel) this.first, (t2.y0_2) this.second, (MaxRuntimeOption) value);
            case 3:
                return STUNTestScreenKt.lifecycleEffect((STUNTestViewModel) this.first, (r2_2) this.second, (t2.i0_2) value);
            case 4:
                return TailscalePeerScreenKt.pingLifecycleEffect((TailscalePingViewModel) this.first, (r2_2) this.second, (t2.i0_2) value);
            case 5:
                return TailscaleSSHPromptScreenKt.onRememberUserChange((TailscalePeerData) this.first, (t2.y0_2) this.second, (Boolean) value);
            case 6:
                return TailscaleSSHPromptScreenKt.configureNavigation((String) this.first, (String) this.second, (b7.h0_2) value);
            default:
                return TailscaleSSHTerminalViewModel.updateSessions((ArrayList) this.second, (String) this.first, (TailscaleSSHTerminalState) value);
        }
    }
}
