/*
 * Keeps one prebuilt composable lambda, the content of a disconnect button, which is created in
 * the static block and returned unchanged by its getter. Like the settings singletons, it names
 * the Compose runtime classes directly and draws through Material3Bridge.
 */
package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LinkOffKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.nekohasekai.sfa.bridge.Material3Bridge;
import io.nekohasekai.sfa.compose.screen.profileoverride.ComposableSingletonLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$WorldAIHomeScreenKt {
    public static final ComposableSingletons$WorldAIHomeScreenKt INSTANCE = new ComposableSingletons$WorldAIHomeScreenKt();
    private static Function3 lambda$1261911035;

    static {
        // Here the key is the first constructor argument, whereas the b3.k_2 wrappers in the other
        // files take it last. Lambda index 9 is not used anywhere else in these files.
        lambda$1261911035 = new ComposableLambdaImpl(1261911035, false, new ComposableSingletonLambda(9));
    }

    /**
     * Forwards straight to the render body, skipping the lambda object; a null scope throws at the
     * getClass() check.
     */
    public static Unit disconnectButtonContent(RowScope scope, Composer composer, int i) {
        return lambda_1261911035$lambda$0(scope, composer, i);
    }

    /**
     * Draws the LinkOff icon followed by the "断开" (disconnect) label. changed is false when
     * bit 4 is set and bit 0 is clear, for example i = 16.
     */
    private static final Unit lambda_1261911035$lambda$0(RowScope scope, Composer composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute takes changed before forceFlag, which is the reverse of the O calls in the
        // other files. When it returns false, skipToGroupEnd() runs and neither the icon nor the
        // text is emitted.
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            // The icon is emitted before the text, so it comes first in the row.
            Material3Bridge.icon(LinkOffKt.getLinkOff(Icons.Filled.INSTANCE), null, null, 0L, composerImpl, 48, 12);
            Material3Bridge.text("断开", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$1261911035$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1261911035;
    }
}
