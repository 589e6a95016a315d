/*
 * Backs the shared Composable lambdas of the two ComposableSingletons classes. The index set at
 * construction picks which body runs when the Compose runtime invokes the lambda with a Composer
 * and flags.
 */
package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class UsbipSingletonLambda implements Function2 {
    public final /* synthetic */ int index;

    public /* synthetic */ UsbipSingletonLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 belongs to the device detail screen and 1 to 3 to the server screen; any value
        // above 3 also draws the no-devices message.
        switch (this.index) {
            case 0:
                return ComposableSingletons$USBIPDeviceDetailScreenKt.backButton$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$USBIPServerScreenKt.backButton$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$USBIPServerScreenKt.connectDeviceLabel$lambda$0((Composer) obj, ((Integer) obj2).intValue());
            default:
                return ComposableSingletons$USBIPServerScreenKt.noUsbDevicesMessage$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
