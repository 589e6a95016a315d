package io.nekohasekai.sfa.compose.screen.tools;

// Content shown for a peer on the peer or SSH prompt screen, chosen by kind.
public final class TailscalePeerSheetFunction implements rd.q_2 {
    public final int kind;
    public final TailscalePeerData peer;
    public final t2.y0_2 state;

    public TailscalePeerSheetFunction(TailscalePeerData peer, t2.y0_2 state, int kind) {
        this.kind = kind;
        this.peer = peer;
        this.state = state;
    }

    @Override // rd.q_2
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Kind 0 shows peer details, and any other kind, including negatives, shows the SSH prompt
        // content. A null changed argument throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return TailscalePeerScreenKt.peerDetailsContent(this.peer, this.state, (p1.x_2) scope, (t2.m_2) composer, ((Integer) changed).intValue());
            default:
                return TailscaleSSHPromptScreenKt.sshPromptContent(this.peer, this.state, (p1.x_2) scope, (t2.m_2) composer, ((Integer) changed).intValue());
        }
    }
}
