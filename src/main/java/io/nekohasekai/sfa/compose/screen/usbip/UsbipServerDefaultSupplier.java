package io.nekohasekai.sfa.compose.screen.usbip;

import rd.a_2;

/**
 * Calls createState on every invoke and keeps nothing between calls.
 */
public final class UsbipServerDefaultSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return USBIPServerScreenKt.createState();
    }
}
