package io.nekohasekai.sfa.compose.screen.log;

import rd.p_2;

import t2.m_2;
import t2.r2_2;

/**
 * kind 0 calls LogScreen$lambda$12 and kind 1 calls $13; any other value calls $14. All of them
 * receive the same view model and state.
 */
public final class LogScreenActionLambda implements p_2 {
    public final int kind;
    public final LogViewerViewModel viewModel;
    public final r2_2 state;

    public LogScreenActionLambda(LogViewerViewModel viewModel, int kind, r2_2 state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // Both arguments are cast before the switch, so a composer of the wrong type fails for
        // every kind.
        m_2 composerArg = (m_2) composer;
        int changedFlags = (Integer) changed;
        switch (kind) {
            case 0:
                return LogScreenKt.LogScreen$lambda$12(this.viewModel, this.state, composerArg, changedFlags);
            case 1:
                return LogScreenKt.LogScreen$lambda$13(this.viewModel, this.state, composerArg, changedFlags);
            default:
                return LogScreenKt.LogScreen$lambda$14(this.viewModel, this.state, composerArg, changedFlags);
        }
    }
}
