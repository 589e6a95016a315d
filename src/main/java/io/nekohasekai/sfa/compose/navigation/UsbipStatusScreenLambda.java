package io.nekohasekai.sfa.compose.navigation;

import androidx.navigation.NavHostController;

import androidx.compose.animation.AnimatedContentScope;

import io.nekohasekai.sfa.compose.screen.usbip.USBIPStatusViewModel;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

public final class UsbipStatusScreenLambda implements Function4 {
    // Selects which screen content this instance forwards to
    public final int variant;
    public final USBIPStatusViewModel viewModel;
    public final NavHostController navController;

    public UsbipStatusScreenLambda(USBIPStatusViewModel viewModel, NavHostController navController, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Only variant 0 reaches USBIPServerDestination. Every other value, including negative ones, falls to USBIPDeviceDestination.
        // Arguments are cast without checks, so a wrong type throws ClassCastException here.
        switch (this.variant) {
            case 0:
                SFANavigationKt.USBIPServerDestination(this.viewModel, this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            default:
                SFANavigationKt.USBIPDeviceDestination(this.viewModel, this.navController, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
        }
    }
}
