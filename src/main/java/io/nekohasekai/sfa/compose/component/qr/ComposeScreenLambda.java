/*
 * Captures the arguments of one of eight composable calls so that it can be invoked through
 * Function2's (composer, changed) signature. Variants 0 to 6 pass the three stored objects, then
 * changedValue and intArg1, then the composer and changed flags to a recompose function in one
 * screen class. The default re-enters LazyLayoutPinnableItem. Every branch returns Unit.INSTANCE,
 * and the constructor used must place objects in the slots that the chosen variant casts.
 */
package io.nekohasekai.sfa.compose.component.qr;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.nekohasekai.sfa.bg.ServiceConnection;
import io.nekohasekai.sfa.compose.screen.dashboard.ProfileSelectorButtonKt;
import io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel;
import io.nekohasekai.sfa.compose.screen.settings.ServiceSettingsScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.NetworkQualityScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.NetworkQualityViewModel;
import io.nekohasekai.sfa.compose.screen.tools.STUNTestScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.STUNTestViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TerminalExtraKeysBarKt;
import io.nekohasekai.sfa.constant.Status;
import io.nekohasekai.sfa.database.Profile;
import io.nekohasekai.sfa.terminal.ManagedSession;
import io.nekohasekai.sfa.terminal.TerminalExtraKeysState;

public final class ComposeScreenLambda implements Function2 {
    /**
     * Three untyped slots whose meaning differs per variant. invoke casts them, so a wrong type
     * fails only when it runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Both ints are forwarded unchanged to variants 0 to 6. In the default branch changedValue
     * becomes the second argument of LazyLayoutPinnableItem and intArg1 is the source of its
     * flags.
     */
    public final int changedValue;
    public final int intArg1;
    // selects which lambda body invoke runs
    public final int variant;

    /**
     * Fixes variant 1; onDismiss lands in first and profile in second, the order in which case 1
     * reads them back.
     */
    public ComposeScreenLambda(Profile profile, Function0 onDismiss, Modifier modifier, int changed, int flags) {
        this.variant = 1;
        this.second = profile;
        this.first = onDismiss;
        this.third = modifier;
        this.changedValue = changed;
        this.intArg1 = flags;
    }

    /**
     * Fixes variant 7, which has no case of its own and so runs the default branch. That branch
     * needs state and content to be exactly these pinned-list and lambda types.
     */
    public ComposeScreenLambda(Object value, int changed, LazyLayoutPinnedItemList state, ComposableLambdaImpl content, int flags) {
        this.variant = 7;
        this.first = value;
        this.changedValue = changed;
        this.second = state;
        this.third = content;
        this.intArg1 = flags;
    }

    /**
     * The caller must pair variant with slot types. For example, variant 5 needs two Strings and a
     * Color, and variant 2 a NavController, a ServiceConnection and a Status.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, int changedValue, int intArg1, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedValue = changedValue;
        this.intArg1 = intArg1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                QRScanSheetKt.recomposeScanSheet((Function0) first, (Function1) second, (QRScanViewModel) third, changedValue, intArg1, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 1:
                ProfileSelectorButtonKt.recomposeProfileSelectorButton((Profile) second, (Function0) first, (Modifier) third, changedValue, intArg1, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 2:
                ServiceSettingsScreenKt.recomposeServiceSettings((NavController) first, (ServiceConnection) second, (Status) third, changedValue, intArg1, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 3:
                NetworkQualityScreenKt.recomposeNetworkQuality((NavController) first, (Status) second, (NetworkQualityViewModel) third, changedValue, intArg1, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 4:
                STUNTestScreenKt.recomposeStunTest((NavController) first, (Status) second, (STUNTestViewModel) third, changedValue, intArg1, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 5:
                TailscalePeerScreenKt.recomposeTailscalePeer((String) first, (String) second, (Color) third, changedValue, intArg1, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 6:
                TerminalExtraKeysBarKt.recomposeExtraKeysBar((ManagedSession) first, (TerminalExtraKeysState) second, (Modifier) third, changedValue, intArg1, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            default: {
                LazyLayoutPinnedItemList state = (LazyLayoutPinnedItemList) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composerValue = (Composer) composer;
                ((Integer) changed).getClass();
                // Bit 0 is set on intArg1 before updateChangedFlags, so an intArg1 of 6 goes in as
                // 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(intArg1 | 1);
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(first, changedValue, state, (Function2) content, composerValue, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
