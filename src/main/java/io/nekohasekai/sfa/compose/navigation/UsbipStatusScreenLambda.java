package io.nekohasekai.sfa.compose.navigation;

import app.compose.d0_2;

import g1.k_2;

import io.nekohasekai.sfa.compose.screen.usbip.USBIPStatusViewModel;

import kotlin.jvm.functions.Function4;

import t2.m_2;

public final class UsbipStatusScreenLambda implements Function4 {
    // Selects which screen content this instance forwards to
    public final int variant;
    public final USBIPStatusViewModel viewModel;
    public final d0_2 navController;

    public UsbipStatusScreenLambda(USBIPStatusViewModel viewModel, d0_2 navController, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Only variant 0 reaches r0. Every other value, including negative ones, falls to u.
        // Arguments are cast without checks, so a wrong type throws ClassCastException here.
        switch (this.variant) {
            case 0:
                return SFANavigationKt.r0(this.viewModel, this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
            default:
                return SFANavigationKt.u(this.viewModel, this.navController, (k_2) scope, (b7.i_2) entry, (m_2) composer, (Integer) changed);
        }
    }
}
