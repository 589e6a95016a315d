package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.constant.Status;

import t2.m_2;

/**
 * Status-area callback. Both kinds take the same nine arguments, so kind only picks the status bar
 * (0) or the status card (any other value).
 */
public final class DashboardStatusLambda implements rd.p_2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Status status;
    public final boolean flag;
    public final boolean otherFlag;
    public final rd.l_2 callback;
    public final DashboardViewModel viewModel;
    /**
     * changedFlags and defaultFlags are forwarded unchanged, next to the changed value supplied at
     * invoke time.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public DashboardStatusLambda(Status status, boolean flag, boolean otherFlag, rd.l_2 callback, DashboardViewModel viewModel, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.status = status;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.callback = callback;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return DashboardScreenKt.statusBarRecompose(status, flag, otherFlag, callback, viewModel, changedFlags, defaultFlags, (m_2) composer, ((Integer) changed).intValue());
            default:
                return DashboardScreenKt.statusCardRecompose(status, flag, otherFlag, callback, viewModel, changedFlags, defaultFlags, (m_2) composer, ((Integer) changed).intValue());
        }
    }
}
