/*
 * Holds one shared Composable lambda that draws the back-arrow icon with the localized back
 * description. It is built once in the static initializer and handed out through a getter, so
 * every caller reuses the same instance.
 */
package io.nekohasekai.sfa.compose.screen.usbip;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import io.nekohasekai.sfa.R;

import androidx.compose.ui.res.StringResources_androidKt;

import io.nekohasekai.sfa.bridge.Material3Bridge;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableSingletons$USBIPDeviceDetailScreenKt {
    public static final ComposableSingletons$USBIPDeviceDetailScreenKt INSTANCE = new ComposableSingletons$USBIPDeviceDetailScreenKt();
    private static Function2 lambda$876767277;

    static {
        UsbipSingletonLambda singletonLambda = new UsbipSingletonLambda(0);
        // The key 876767277 identifies this lambda to the Compose runtime. Its body runs through
        // UsbipSingletonLambda index 0, which calls backButton$lambda$0.
        lambda$876767277 = new ComposableLambdaImpl(876767277, false, singletonLambda);
    }

    public static /* synthetic */ Unit backButton$lambda$0(Composer composer, int i) {
        return lambda_876767277$lambda$0(composer, i);
    }

    private static final Unit lambda_876767277$lambda$0(Composer composer, int i) {
        // With i = 2 the check gives (2 & 3) == 2, so the first argument is false; if
        // shouldExecute then returns false, the group is skipped and the icon is not drawn again.
        if (!((ComposerImpl) composer).shouldExecute((i & 3) != 2, i & 1)) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Material3Bridge.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.content_description_back, composer, 0), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$876767277$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$876767277;
    }
}
