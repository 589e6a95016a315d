/*
 * Captures a peer and a navigation controller once. On each invoke it forwards both, with the
 * received composer and changed mask, to one of two recompose entry points, and the result is
 * always Unit.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

// Recomposes the peer or SSH prompt screen for the given peer, chosen by kind.
public final class TailscalePeerActionFunction implements Function2 {
    public final int kind;
    public final TailscalePeerData peer;
    public final NavController controller;

    public TailscalePeerActionFunction(TailscalePeerData peer, NavController controller, int kind) {
        this.kind = kind;
        this.peer = peer;
        this.controller = controller;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // Only kind 0 picks the peer screen; every other kind picks the SSH prompt.
        switch (this.kind) {
            case 0:
                TailscalePeerScreenKt.recomposePeerScreen(this.peer, this.controller, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                TailscaleSSHPromptScreenKt.recomposeSSHPrompt(this.peer, this.controller, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
