package io.nekohasekai.sfa.compose.screen.tools;

import t2.r2_2;

/**
 * Composes the network quality settings content from three captured flags and a state. There is no
 * kind, so the target is fixed.
 */
public final class NetworkQualityFunction implements rd.q_2 {
    public final boolean running;
    public final boolean completed;
    public final boolean failed;
    public final r2_2 state;

    public NetworkQualityFunction(boolean running, boolean completed, boolean failed, t2.y0_2 state) {
        this.running = running;
        this.completed = completed;
        this.failed = failed;
        this.state = state;
    }

    @Override // rd.q_2
    public final Object invoke(Object scope, Object composer, Object changed) {
        return NetworkQualityScreenKt.settingsContent(this.running, this.completed, this.failed, this.state, (p1.x_2) scope, (t2.m_2) composer, ((Integer) changed).intValue());
    }
}
