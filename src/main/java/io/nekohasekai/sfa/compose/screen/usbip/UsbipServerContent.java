package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.Unit;

import androidx.navigation.NavController;

import java.util.List;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

/**
 * The constructor fixes index: the UsbipServerData one sets 1 and the List, String, NavController one sets
 * 0. Field types then follow the constructor used, whatever the field names say.
 */
public final class UsbipServerContent implements Function3 {
    public final /* synthetic */ Object callback;
    public final /* synthetic */ int index;
    public final /* synthetic */ List items;
    public final /* synthetic */ Object serverData;

    public /* synthetic */ UsbipServerContent(UsbipServerData usbipServerData, List list, Function1 function1) {
        this.index = 1;
        this.serverData = usbipServerData;
        this.items = list;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                // Here serverData holds the NavController and callback holds the String, both set by the
                // second constructor.
                USBIPServerScreenKt.sharedDeviceList(this.items, (NavController) this.serverData, (String) this.callback, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            default:
                USBIPServerScreenKt.serverCard((UsbipServerData) this.serverData, this.items, (Function1) this.callback, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    public UsbipServerContent(List list, String str, NavController navController) {
        this.index = 0;
        this.items = list;
        this.serverData = navController;
        this.callback = str;
    }
}
