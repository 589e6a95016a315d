package io.nekohasekai.sfa.compose.navigation;

import app.compose.d0_2;

import g1.k_2;

import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel;

import kotlin.jvm.functions.Function4;

import t2.m_2;

public final class TailscaleNavigationLambda implements Function4 {
    // Selects which screen content this instance forwards to
    public final int variant;
    public final TailscaleSSHSharedViewModel sshViewModel;
    public final TailscaleStatusViewModel statusViewModel;
    public final d0_2 navController;

    /**
     * This form always sets variant to 2, which reaches i0 through the default branch. Its
     * parameter order differs from the four-argument form: the ssh model comes first here and the
     * status model first there.
     */
    public TailscaleNavigationLambda(TailscaleSSHSharedViewModel sshViewModel, TailscaleStatusViewModel statusViewModel, d0_2 navController) {
        this.variant = 2;
        this.sshViewModel = sshViewModel;
        this.statusViewModel = statusViewModel;
        this.navController = navController;
    }

    public TailscaleNavigationLambda(TailscaleStatusViewModel statusViewModel, TailscaleSSHSharedViewModel sshViewModel, d0_2 navController, int variant) {
        this.variant = variant;
        this.statusViewModel = statusViewModel;
        this.sshViewModel = sshViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Every target receives sshViewModel, statusViewModel and navController in that order,
        // whichever constructor built this instance.
        switch (this.variant) {
            case 0:
                return SFANavigationKt.a(this.sshViewModel, this.statusViewModel, this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            case 1:
                return SFANavigationKt.L(this.sshViewModel, this.statusViewModel, this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            default:
                return SFANavigationKt.i0(this.sshViewModel, this.statusViewModel, this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
        }
    }
}
