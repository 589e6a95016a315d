package io.nekohasekai.sfa.compose.screen.usbip;

import app.compose.o_2;

import rd.a_2;
import rd.l_2;
import rd.p_2;

import t2.m_2;

/**
 * Index 0 reads row, onAction and onSelect as UsbDeviceRow, a_2 and l_2. Any other index reads
 * them as o_2, USBIPStatusViewModel and String.
 */
public final class UsbipRowContent implements p_2 {
    public final /* synthetic */ int flags;
    public final /* synthetic */ int index;
    public final /* synthetic */ Object onAction;
    public final /* synthetic */ Object onSelect;
    public final /* synthetic */ Object row;

    /**
     * i is stored as flags and i2 as index, the reverse of their position.
     */
    public /* synthetic */ UsbipRowContent(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.index = i2;
        this.row = obj;
        this.onAction = obj2;
        this.onSelect = obj3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return USBIPServerScreenKt.deviceRowRestart((UsbDeviceRow) this.row, (a_2) this.onAction, (l_2) this.onSelect, this.flags, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return USBIPServerScreenKt.serverScreenRestart((o_2) this.row, (USBIPStatusViewModel) this.onAction, (String) this.onSelect, this.flags, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
