package io.nekohasekai.sfa.compose.screen.usbip;

import app.compose.o_2;

import java.util.List;

import p1.v1_2;
import p1.x_2;

import rd.l_2;
import rd.q_2;

import t2.m_2;

/**
 * The constructor fixes index: the UsbipServerData one sets 1 and the List, String, o_2 one sets
 * 0. Field types then follow the constructor used, whatever the field names say.
 */
public final class UsbipServerContent implements q_2 {
    public final /* synthetic */ Object callback;
    public final /* synthetic */ int index;
    public final /* synthetic */ List items;
    public final /* synthetic */ Object serverData;

    public /* synthetic */ UsbipServerContent(UsbipServerData usbipServerData, List list, l_2 function1) {
        this.index = 1;
        this.serverData = usbipServerData;
        this.items = list;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                // Here serverData holds the o_2 and callback holds the String, both set by the
                // second constructor.
                return USBIPServerScreenKt.sharedDeviceList(this.items, (o_2) this.serverData, (String) this.callback, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            default:
                return USBIPServerScreenKt.serverCard((UsbipServerData) this.serverData, this.items, (l_2) this.callback, (v1_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
        }
    }

    public UsbipServerContent(List list, String str, o_2 navController) {
        this.index = 0;
        this.items = list;
        this.serverData = navController;
        this.callback = str;
    }
}
