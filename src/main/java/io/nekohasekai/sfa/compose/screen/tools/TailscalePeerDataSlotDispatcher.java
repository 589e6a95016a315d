/*
 * Renders a title or text for one TailscalePeerData as a composable Function2. Index 0 selects the
 * peer screen title, 1 the SSH prompt title, 2 the SSH terminal title, and any other value the
 * tools screen exit-node text.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TailscalePeerDataSlotDispatcher implements Function2 {
    public final int index;
    public final TailscalePeerData peer;

    public TailscalePeerDataSlotDispatcher(TailscalePeerData tailscalePeerData, int i) {
        this.index = i;
        this.peer = tailscalePeerData;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        int mask = this.index;
        Composer state2 = (Composer) state;
        int changed2 = (Integer) changed;
        // The peer is passed unchanged to whichever of the four functions runs. Values of 3 and
        // above, or below 0, reach the tools-screen text.
        switch (mask) {
            case 0:
                TailscalePeerScreenKt.peerTitle(this.peer, state2, changed2);
                return Unit.INSTANCE;
            case 1:
                TailscaleSSHPromptScreenKt.sshPromptTitle(this.peer, state2, changed2);
                return Unit.INSTANCE;
            case 2:
                TailscaleSSHTerminalScreenKt.terminalPeerTitle(this.peer, state2, changed2);
                return Unit.INSTANCE;
            default:
                ToolsScreenKt.tailscaleExitNodeText(this.peer, state2, changed2);
                return Unit.INSTANCE;
        }
    }
}
