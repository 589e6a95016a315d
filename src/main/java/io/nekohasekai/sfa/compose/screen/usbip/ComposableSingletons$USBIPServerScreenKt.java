/*
 * Keeps three shared Composable lambdas for the server screen: a back-arrow icon, an add icon
 * labelled for connecting a device, and a text saying there are no USB devices. The static
 * initializer wraps UsbipSingletonLambda indices 1, 2 and 3 in ComposableLambdaImpl instances
 * keyed by the numbers in the field names. The getters return those same instances on every call.
 * Each body first asks the Composer whether it must run, and skips its group otherwise.
 */
package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.Unit;

import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import io.nekohasekai.sfa.R;

import androidx.compose.ui.res.StringResources_androidKt;

import io.nekohasekai.sfa.bridge.Material3Bridge;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableSingletons$USBIPServerScreenKt {
    public static final ComposableSingletons$USBIPServerScreenKt INSTANCE = new ComposableSingletons$USBIPServerScreenKt();
    private static Function2 lambda$238482922;
    private static Function2 _lambda$_1628613981;
    private static Function2 _lambda$_2064037857;

    static {
        // These indices must match the switch in UsbipSingletonLambda: 1 routes to backButton, 2
        // to connectDeviceLabel, and 3 or above to noUsbDevicesMessage. Swapping them would draw
        // the wrong content under a key.
        UsbipSingletonLambda singletonLambda = new UsbipSingletonLambda(1);
        lambda$238482922 = new ComposableLambdaImpl(238482922, false, singletonLambda);
        UsbipSingletonLambda singletonLambda2 = new UsbipSingletonLambda(2);
        // Negative keys such as -1628613981 are stored in fields whose names spell the minus sign
        // as an underscore.
        _lambda$_1628613981 = new ComposableLambdaImpl(-1628613981, false, singletonLambda2);
        UsbipSingletonLambda singletonLambda3 = new UsbipSingletonLambda(3);
        _lambda$_2064037857 = new ComposableLambdaImpl(-2064037857, false, singletonLambda3);
    }

    public static /* synthetic */ Unit backButton$lambda$0(Composer composer, int i) {
        return lambda_238482922$lambda$0(composer, i);
    }

    private static final Unit lambda_238482922$lambda$0(Composer composer, int i) {
        // For i = 3, (3 & 3) != 2 is true and i & 1 is 1. For i = 2 the first argument is false,
        // and the group may be skipped, leaving the earlier icon in place.
        if (!((ComposerImpl) composer).shouldExecute((i & 3) != 2, i & 1)) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Material3Bridge.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.content_description_back, composer, 0), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }

    public static /* synthetic */ Unit connectDeviceLabel$lambda$0(Composer composer, int i) {
        return lambda__1628613981$lambda$0(composer, i);
    }

    private static final Unit lambda__1628613981$lambda$0(Composer composer, int i) {
        if (!((ComposerImpl) composer).shouldExecute((i & 3) != 2, i & 1)) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Material3Bridge.icon(AddKt.getAdd(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.usbip_connect_device, composer, 0), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }

    public static /* synthetic */ Unit noUsbDevicesMessage$lambda$0(Composer composer, int i) {
        return lambda__2064037857$lambda$0(composer, i);
    }

    private static final Unit lambda__2064037857$lambda$0(Composer composer, int i) {
        if (!((ComposerImpl) composer).shouldExecute((i & 3) != 2, i & 1)) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only the string resource and the Composer carry values here; every other slot is passed
        // as null, 0L, 0 or false.
        Material3Bridge.text(StringResources_androidKt.stringResource(R.string.usbip_no_usb_devices, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1628613981$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1628613981;
    }

    public final Function2 getLambda$_2064037857$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_2064037857;
    }

    public final Function2 getLambda$238482922$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$238482922;
    }
}
