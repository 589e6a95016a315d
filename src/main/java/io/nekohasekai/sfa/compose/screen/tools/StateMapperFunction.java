/*
 * Packs 27 single-argument mappings into one class whose only field is kind, so an instance
 * carries no captured data and two instances of the same kind behave alike. Most kinds take a view
 * model state and return the target's result. Kinds 14 and 18 instead take a list item and return
 * what groupKey or peerKey gives for it.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.compose.model.GroupItem;

// Maps a single value, mostly a view model state, chosen by kind.
public final class StateMapperFunction implements rd.l_2 {
    public final int kind;

    public StateMapperFunction(int kind) {
        this.kind = kind;
    }

    @Override // rd.l_2
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Kinds 0 to 7 come in pairs per view model (network quality, STUN test, Tailscale
            // ping, Tailscale status). Each pair calls one helper from an onError path and one
            // from a start or subscribe path.
            case 0:
                return NetworkQualityViewModel$createHandler$1$onError$1.updateState((NetworkQualityState) value);
            case 1:
                return NetworkQualityViewModel$startTest$2$1.updateState((NetworkQualityState) value);
            case 2:
                return STUNTestViewModel$createHandler$1$onError$1.updateState((STUNTestState) value);
            case 3:
                return STUNTestViewModel$startTest$2$1.updateState((STUNTestState) value);
            case 4:
                return TailscalePingViewModel$startPing$2$1$onError$1.updateState((TailscalePingState) value);
            case 5:
                return TailscalePingViewModel$startPing$2$2.updateState((TailscalePingState) value);
            case 6:
                return TailscaleStatusViewModel$subscribe$2$1$onError$1.updateState((TailscaleStatusState) value);
            case 7:
                return TailscaleStatusViewModel$subscribe$2$3.updateState((TailscaleStatusState) value);
            // Kinds 8 to 13 all act on NetworkQualityState: mark running, mark stopped, clear
            // result, clear error, reset progress and dismiss result.
            case 8:
                return NetworkQualityViewModel.markRunning((NetworkQualityState) value);
            case 9:
                return NetworkQualityViewModel.markStopped((NetworkQualityState) value);
            case 10:
                return NetworkQualityViewModel.clearResult((NetworkQualityState) value);
            case 11:
                return NetworkQualityViewModel.clearError((NetworkQualityState) value);
            case 12:
                return NetworkQualityViewModel.resetProgress((NetworkQualityState) value);
            case 13:
                return NetworkQualityViewModel.dismissResult((NetworkQualityState) value);
            case 14:
                return OutboundPickerScreenKt.groupKey((GroupItem) value);
            case 15:
                return STUNTestViewModel.markRunning((STUNTestState) value);
            case 16:
                return STUNTestViewModel.markStopped((STUNTestState) value);
            case 17:
                return STUNTestViewModel.clearResult((STUNTestState) value);
            case 18:
                return TailscaleExitNodePickerScreenKt.peerKey((TailscalePeerData) value);
            case 19:
                return TailscalePingViewModel.markRunning((TailscalePingState) value);
            case 20:
                return TailscalePingViewModel.markStopped((TailscalePingState) value);
            // Kinds 21 to 24 act on the SSH shared and terminal states; 23 and 24 both call
            // helpers of the same addSession class, one appending and one selecting.
            case 21:
                return TailscaleSSHSharedViewModel.clearPresentedSession((TailscaleSSHSharedState) value);
            case 22:
                return TailscaleSSHTerminalViewModel.clearSessions((TailscaleSSHTerminalState) value);
            case 23:
                return TailscaleSSHTerminalViewModel$addSession$1.appendSession((TailscaleSSHTerminalState) value);
            case 24:
                return TailscaleSSHTerminalViewModel$addSession$1.selectSession((TailscaleSSHTerminalState) value);
            case 25:
                return TailscaleStatusViewModel.markLoading((TailscaleStatusState) value);
            // Kind 26 and any unlisted kind reach markStopped on the Tailscale status state.
            default:
                return TailscaleStatusViewModel.markStopped((TailscaleStatusState) value);
        }
    }
}
