package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.terminal.ManagedSession;

import java.util.List;

import p1.v1_2;

import t2.r2_2;

// Terminal screen content; the constructor used selects which part is composed.
public final class TailscaleSSHTerminalFunction implements rd.q_2 {
    public final int kind;
    public final List sessions;
    public final TailscaleSSHTerminalViewModel viewModel;
    public final ManagedSession session;
    public final t2.y0_2 expandedState;
    public final t2.y0_2 selectionState;
    public final r2_2 sessionState;

    /**
     * This constructor sets kind 0, the session tabs. It differs from the other constructor only
     * in parameter order, so the constructor a call matches decides what is composed.
     */
    public TailscaleSSHTerminalFunction(t2.y0_2 expandedState, t2.y0_2 selectionState, List sessions, TailscaleSSHTerminalViewModel viewModel, ManagedSession session, r2_2 sessionState) {
        this.kind = 0;
        this.expandedState = expandedState;
        this.selectionState = selectionState;
        this.sessions = sessions;
        this.viewModel = viewModel;
        this.session = session;
        this.sessionState = sessionState;
    }

    @Override // rd.q_2
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Kind is only ever 0 or 1 here. Kind 0 casts scope to v1_2 and kind 1 casts it to p1.x_2,
        // so each instance must be invoked in the matching scope.
        switch (this.kind) {
            case 0:
                return TailscaleSSHTerminalScreenKt.sessionTabsContent(this.expandedState, this.selectionState, this.sessions, this.viewModel, this.session, this.sessionState, (v1_2) scope, (t2.m_2) composer, ((Integer) changed).intValue());
            default:
                return TailscaleSSHTerminalScreenKt.terminalContent(this.sessions, this.viewModel, this.session, this.expandedState, this.selectionState, this.sessionState, (p1.x_2) scope, (t2.m_2) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * This constructor sets kind 1, the terminal content, and takes the sessions, view model and
     * session ahead of the state holders.
     */
    public TailscaleSSHTerminalFunction(List sessions, TailscaleSSHTerminalViewModel viewModel, ManagedSession session, t2.y0_2 expandedState, t2.y0_2 selectionState, r2_2 sessionState) {
        this.kind = 1;
        this.sessions = sessions;
        this.viewModel = viewModel;
        this.session = session;
        this.expandedState = expandedState;
        this.selectionState = selectionState;
        this.sessionState = sessionState;
    }
}
