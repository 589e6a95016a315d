package io.nekohasekai.sfa.compose.screen.tools;

// Recomposes the peer or SSH prompt screen for the given peer, chosen by kind.
public final class TailscalePeerActionFunction implements rd.p_2 {
    public final int kind;
    public final TailscalePeerData peer;
    public final b7.o_2 controller;

    public TailscalePeerActionFunction(TailscalePeerData peer, b7.o_2 controller, int kind) {
        this.kind = kind;
        this.peer = peer;
        this.controller = controller;
    }

    @Override // rd.p_2
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 recomposes the peer screen and any other kind the SSH prompt. The changed
        // argument is unboxed, so it must be a non-null Integer.
        switch (this.kind) {
            case 0:
                return TailscalePeerScreenKt.recomposePeerScreen(this.peer, this.controller, (t2.m_2) composer, ((Integer) changed).intValue());
            default:
                return TailscaleSSHPromptScreenKt.recomposeSSHPrompt(this.peer, this.controller, (t2.m_2) composer, ((Integer) changed).intValue());
        }
    }
}
