/*
 * Returns whatever USBIPServerScreenKt.createState produces on each invoke, and captures nothing.
 */
package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.jvm.functions.Function0;

public final class UsbipServerDefaultSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return USBIPServerScreenKt.createState();
    }
}
