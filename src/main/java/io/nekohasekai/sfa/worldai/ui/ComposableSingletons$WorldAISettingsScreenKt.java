/*
 * Provides three prebuilt composable lambdas for the settings screen: a header with a title and
 * subtitle, two license information lines, and the content of a download button. They are created
 * once with ComposableLambdaImpl in the static block and reached through getters on INSTANCE,
 * while the public static methods call the render bodies directly. Each body derives changed from
 * bits 0 and 4 of its int and asks shouldExecute. It then either draws icons and text through
 * Material3Bridge or calls skipToGroupEnd().
 */
package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import io.nekohasekai.sfa.bridge.Material3Bridge;
import io.nekohasekai.sfa.compose.screen.profileoverride.ComposableSingletonLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$WorldAISettingsScreenKt {
    public static final ComposableSingletons$WorldAISettingsScreenKt INSTANCE = new ComposableSingletons$WorldAISettingsScreenKt();
    /**
     * All three fields are Function3 values that take a scope, a composer and an int. Two bodies
     * take a LazyItemScope and one takes a RowScope.
     */
    private static Function3 _lambda$_1829409039;
    private static Function3 lambda$2055970432;
    private static Function3 lambda$838860650;

    static {
        // The key is the first constructor argument. Lambda indices 12, 13 and 14 appear nowhere
        // else in these files.
        _lambda$_1829409039 = new ComposableLambdaImpl(-1829409039, false, new ComposableSingletonLambda(12));
        lambda$2055970432 = new ComposableLambdaImpl(2055970432, false, new ComposableSingletonLambda(13));
        lambda$838860650 = new ComposableLambdaImpl(838860650, false, new ComposableSingletonLambda(14));
    }

    /**
     * These forwarders call the bodies without going through the wrapper objects, and a null scope
     * fails at the getClass() check.
     */
    public static Unit licenseInfo(LazyItemScope scope, Composer composer, int i) {
        return lambda_838860650$lambda$0(scope, composer, i);
    }

    public static Unit settingsHeader(LazyItemScope scope, Composer composer, int i) {
        return lambda__1829409039$lambda$0(scope, composer, i);
    }

    public static Unit downloadButtonContent(RowScope scope, Composer composer, int i) {
        return lambda_2055970432$lambda$0(scope, composer, i);
    }

    private static final Unit lambda_2055970432$lambda$0(RowScope scope, Composer composer, int i) {
        scope.getClass();
        // changed is false only when bit 4 is set and bit 0 is clear. For example, i = 16 gives
        // false, while i = 0 or 17 give true.
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The arguments are passed as changed and then forceFlag; when shouldExecute returns
        // false, neither the icon nor the text is emitted.
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            // The Download icon is drawn without a tint (0L) and placed before the label.
            Material3Bridge.icon(DownloadKt.getDownload(Icons.Filled.INSTANCE), null, null, 0L, composerImpl, 48, 12);
            // This shows the same "下载新版" text as downloadUpdateLabel in the app singletons, but
            // puts the Download icon in front of it.
            Material3Bridge.text("下载新版", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_838860650$lambda$0(LazyItemScope scope, Composer composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Both license lines are drawn in order, and neither is drawn when shouldExecute returns
        // false.
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            // Both lines pass WorldAIThemeKt.getWorldAIMuted() in the color slot. That changes
            // their trailing ints to 390 and 262138, compared with 6 and 262142 for uncolored
            // text.
            Material3Bridge.text("VPN 内核：sing-box for Android", null, WorldAIThemeKt.getWorldAIMuted(), null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 262138);
            // The second line states that the open-source licenses are kept.
            Material3Bridge.text("保留 SFA 与 sing-box 开源许可", null, WorldAIThemeKt.getWorldAIMuted(), null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1829409039$lambda$0(LazyItemScope scope, Composer composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The title and subtitle share one check, so both are drawn or both are skipped.
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            // Header style is headlineSmall, while the nodes header uses titleMedium. The fontWeight slot
            // is Bold here, where the nodes header passes SemiBold.
            TextStyle style = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
            Material3Bridge.text("设置", null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl,
                    1572870, 0, 131006);
            // The subtitle, meaning "client and update information", uses the muted color and no
            // style, so it is drawn below the bold headline in the item.
            Material3Bridge.text("客户端与更新信息", null, WorldAIThemeKt.getWorldAIMuted(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the same static Function3 on every call.
     */
    public final Function3 getLambda$_1829409039$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1829409039;
    }

    public final Function3 getLambda$2055970432$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$2055970432;
    }

    public final Function3 getLambda$838860650$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$838860650;
    }
}
