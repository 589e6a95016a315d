/*
 * Captures a peer and a MutableState. On invoke it passes them, with the ColumnScope, composer and
 * changed mask, to either the peer details content or the SSH prompt content. The scope argument
 * must be a ColumnScope or the cast fails.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

// Content shown for a peer on the peer or SSH prompt screen, chosen by kind.
public final class TailscalePeerSheetFunction implements Function3 {
    public final int kind;
    public final TailscalePeerData peer;
    public final MutableState state;

    public TailscalePeerSheetFunction(TailscalePeerData peer, MutableState state, int kind) {
        this.kind = kind;
        this.peer = peer;
        this.state = state;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Kind 0 selects the peer details; any other kind selects the SSH prompt.
        switch (this.kind) {
            case 0:
                TailscalePeerScreenKt.peerDetailsContent(this.peer, this.state, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                TailscaleSSHPromptScreenKt.sshPromptContent(this.peer, this.state, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
