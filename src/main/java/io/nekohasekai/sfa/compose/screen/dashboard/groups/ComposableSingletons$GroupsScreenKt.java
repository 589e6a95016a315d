/*
 * Holds one statically created composable lambda that draws the URL-test speed icon. The icon is
 * 20 in size, tinted with the theme's onSurfaceVariant colour and labelled with the url_test
 * string resource. GroupsScreenContentLambda routes calls back into composeUrlTestContent, and the
 * getter returns the same lambda object on every call.
 */
package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.bridge.LayoutBridge;
import io.nekohasekai.sfa.bridge.Material3Bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$GroupsScreenKt {

    public static final ComposableSingletons$GroupsScreenKt INSTANCE = new ComposableSingletons$GroupsScreenKt();

    /**
     * The key 245029008 identifies this lambda to Compose and matches the number in the getter's
     * name. The false argument marks the lambda as not tracked.
     */
    private static Function2 urlTestContentLambda =
            new ComposableLambdaImpl(245029008, false, new GroupsScreenContentLambda());

    public static Unit composeUrlTestContent(Composer composer, int changed) {
        return urlTestContent(composer, changed);
    }

    // Draws the URL test icon unless the composer can skip this group.
    private static final Unit urlTestContent(Composer composer, int changed) {
        // shouldSkip is true whenever the low two bits of changed are anything but 2. With bit 0,
        // it lets shouldExecute decide between drawing and skipping the group.
        boolean shouldSkip = (changed & 3) != 2;
        int bit = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldSkip, bit)) {
            // The tint is read from LocalColorScheme through consume, so it follows the current
            // theme.
            Material3Bridge.icon(SpeedKt.getSpeed(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.url_test, composerImpl, 0),
                    LayoutBridge.size(Modifier.Companion, 20), Material3Bridge.getOnSurfaceVariant((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$245029008$WorldAI_Connect_1_3_1_otherRelease() {
        return urlTestContentLambda;
    }
}
