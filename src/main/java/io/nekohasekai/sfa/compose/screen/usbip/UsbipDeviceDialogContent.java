package io.nekohasekai.sfa.compose.screen.usbip;

import app.compose.o_2;

import rd.p_2;

import t2.m_2;
import t2.r2_2;

/**
 * Index 0 expects primary as UsbSharedDeviceData and secondary as o_2. Any other index expects a
 * String and an r2_2, and a mismatch fails with ClassCastException only when invoke runs.
 */
public final class UsbipDeviceDialogContent implements p_2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ Object primary;
    public final /* synthetic */ Object secondary;

    public /* synthetic */ UsbipDeviceDialogContent(int i, Object obj, Object obj2) {
        this.index = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return USBIPDeviceDetailScreenKt.deviceDetailTopBar((UsbSharedDeviceData) this.primary, (o_2) this.secondary, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return USBIPServerScreenKt.serverAddressRow((String) this.primary, (r2_2) this.secondary, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
