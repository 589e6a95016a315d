/*
 * Holds two composable lambdas created once when the class loads, each a ComposableLambdaImpl
 * keyed by a fixed number and backed by a LambdaBody selector (21 and 22). The getters return
 * those shared instances, and the public create methods forward to private bodies that render the
 * manage-servers label or the remote icon. Both bodies follow one rule: they pass the low change
 * bits to shouldExecute and either draw or skip the group.
 */
package io.nekohasekai.sfa.compose.component;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsRemoteKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.bridge.Material3Bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.LambdaBody;

public final class ComposableSingletons$RemoteControlMenuItemsKt {

    public static final ComposableSingletons$RemoteControlMenuItemsKt INSTANCE = new ComposableSingletons$RemoteControlMenuItemsKt();

    private static Function2 manageServersButtonLambda;
    private static Function2 remoteIconLambda;

    static {
        LambdaBody lambdaBody = new LambdaBody(21);
        // The number given to ComposableLambdaImpl also appears in the matching getter's name, so the two must stay
        // in step.
        manageServersButtonLambda = new ComposableLambdaImpl(2119002826, false, lambdaBody);
        LambdaBody lambdaBody2 = new LambdaBody(22);
        remoteIconLambda = new ComposableLambdaImpl(-1413231961, false, lambdaBody2);
    }

    public static Unit createRemoteIcon(Composer composer, int changed) {
        return remoteIconContent(composer, changed);
    }

    public static Unit createManageServersButton(Composer composer, int changed) {
        return manageServersButtonContent(composer, changed);
    }

    private static final Unit manageServersButtonContent(Composer composer, int changed) {
        // The render flag is false only when the two low bits equal 2: changed = 2 or 6 gives
        // false, while changed = 0, 1 or 3 gives true; bit 0 also goes in separately as forceFlag.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            String label = StringResources_androidKt.stringResource(R.string.remote_manage_servers, composerImpl, 0);
            // Only the label and the composer carry real values; every other argument is null,
            // zero or false.
            Material3Bridge.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                    0, 262142);
        } else {
            // Reached when shouldExecute returns false; nothing is emitted in that case.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit remoteIconContent(Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            // The tint is the primary color of the ColorScheme read from LocalColorScheme through
            // consume, and the content description is null.
            Material3Bridge.icon(SettingsRemoteKt.getSettingsRemote(Icons.Filled.INSTANCE), null, null, Material3Bridge.getPrimary((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The negative key -1413231961 appears in this getter name with an underscore in place of the
     * minus sign.
     */
    public final Function2 getLambda$_1413231961$WorldAI_Connect_1_3_1_otherRelease() {
        return remoteIconLambda;
    }

    public final Function2 getLambda$2119002826$WorldAI_Connect_1_3_1_otherRelease() {
        return manageServersButtonLambda;
    }
}
