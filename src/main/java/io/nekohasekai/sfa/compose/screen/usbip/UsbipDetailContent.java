package io.nekohasekai.sfa.compose.screen.usbip;

import app.compose.o_2;

import rd.p_2;

import t2.m_2;

/**
 * Carries the same five values either to the detail content (index 0) or to the restart path (any
 * other index).
 */
public final class UsbipDetailContent implements p_2 {
    public final /* synthetic */ o_2 connection;
    public final /* synthetic */ int count;
    public final /* synthetic */ String firstText;
    public final /* synthetic */ int index;
    public final /* synthetic */ String secondText;
    public final /* synthetic */ USBIPStatusViewModel viewModel;

    /**
     * Argument order differs from field order: i becomes count and i2 becomes index. Swapping them
     * picks the wrong branch without any error.
     */
    public /* synthetic */ UsbipDetailContent(o_2 navController, USBIPStatusViewModel uSBIPStatusViewModel, String str, String str2, int i, int i2) {
        this.index = i2;
        this.connection = navController;
        this.viewModel = uSBIPStatusViewModel;
        this.firstText = str;
        this.secondText = str2;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return USBIPDeviceDetailScreenKt.deviceDetailContent(this.connection, this.viewModel, this.firstText, this.secondText, this.count, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return USBIPDeviceDetailScreenKt.deviceDetailScreenRestart(this.connection, this.viewModel, this.firstText, this.secondText, this.count, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
