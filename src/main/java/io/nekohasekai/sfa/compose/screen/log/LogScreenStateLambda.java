/*
 * Wraps a composable callback that captures a log key, a source, a follow-tail flag, the view
 * model and a scroll state. On each invoke it passes them, with the composer and changed flags, to
 * LogScreenKt.LogScreen$lambda$0 and returns whatever that call returns.
 */
package io.nekohasekai.sfa.compose.screen.log;

import rd.a_2;
import rd.p_2;

import t2.m_2;
import t2.r2_2;
import t2.y0_2;

public final class LogScreenStateLambda implements p_2 {
    public final String logKey;
    public final a_2 logSource;
    public final boolean followTail;
    public final LogViewerViewModel viewModel;
    public final r2_2 scrollState;

    public LogScreenStateLambda(String logKey, a_2 logSource, boolean followTail, LogViewerViewModel viewModel, y0_2 scrollState) {
        this.logKey = logKey;
        this.logSource = logSource;
        this.followTail = followTail;
        this.viewModel = viewModel;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return LogScreenKt.LogScreen$lambda$0(this.logKey, this.logSource, this.followTail, this.viewModel, this.scrollState, (m_2) composer, (Integer) changed);
    }
}
