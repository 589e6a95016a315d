/*
 * Captures a NavController, a USBIPStatusViewModel, two strings and an integer, then forwards them
 * to the device detail screen together with the Composer and flags from invoke. Index 0 calls
 * deviceDetailContent and any other index calls deviceDetailScreenRestart, so one class covers
 * both the content body and the restart path.
 */
package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class UsbipDetailContent implements Function2 {
    public final /* synthetic */ NavController connection;
    public final /* synthetic */ int count;
    public final /* synthetic */ String firstText;
    public final /* synthetic */ int index;
    public final /* synthetic */ String secondText;
    public final /* synthetic */ USBIPStatusViewModel viewModel;

    public /* synthetic */ UsbipDetailContent(NavController navController, USBIPStatusViewModel uSBIPStatusViewModel, String str, String str2, int i, int i2) {
        this.index = i2;
        this.connection = navController;
        this.viewModel = uSBIPStatusViewModel;
        this.firstText = str;
        this.secondText = str2;
        // count is passed through unchanged as the fifth argument to both targets; this class
        // never reads or alters it.
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                USBIPDeviceDetailScreenKt.deviceDetailContent(this.connection, this.viewModel, this.firstText, this.secondText, this.count, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                USBIPDeviceDetailScreenKt.deviceDetailScreenRestart(this.connection, this.viewModel, this.firstText, this.secondText, this.count, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
