/*
 * Bundles three captured objects into a three-argument composable body that receives a layout
 * scope, the Composer and change flags. It hands all six values to one of seven screen builders
 * chosen by kind. The builders cover the connection item menu, the connections row actions,
 * profile editing, peer details, tools navigation and a subscription screen. Each branch returns
 * whatever its builder returns rather than Unit.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import android.content.Context;

import io.nekohasekai.sfa.compose.model.Connection;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel;
import io.nekohasekai.sfa.compose.screen.tools.ToolsScreenKt;
import io.nekohasekai.sfa.worldai.WorldAIClientState;
import io.nekohasekai.sfa.worldai.ui.WorldAISubscriptionScreenKtKt;

import androidx.navigation.NavController;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class ConnectionsMultiContent implements Function3 {
    public final int kind;
    /**
     * Typed Object, like second and third, because its meaning changes with kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 6. It stores the first MutableState in third and the second in second. The
     * default branch passes third before second, so the builder receives them in their constructor
     * order.
     */
    public ConnectionsMultiContent(WorldAIClientState worldAIClientState, MutableState mutableState, MutableState mutableState2) {
        this.kind = 6;
        this.first = worldAIClientState;
        this.third = mutableState;
        this.second = mutableState2;
    }

    /**
     * General form. The three objects must have the types that the branch for i casts them to; for
     * example, kind 3 needs a NavController and two Strings. A mismatch fails only when invoke
     * runs.
     */
    public ConnectionsMultiContent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return ConnectionItemKt.menuContent((Connection) this.first, (Function0) this.second, (MutableState) this.third, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                // Kind 1 receives a RowScope as its scope argument, while the other kinds receive a
                // ColumnScope.
                return ConnectionsScreenKt.rowActionsContent((ConnectionsViewModel) this.first, (String) this.second, (MutableState) this.third, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return EditProfileScreenKt.editContent((EditProfileViewModel) this.first, (State) this.second, (Context) this.third, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return TailscalePeerScreenKt.peerDetailsContent((NavController) this.first, (String) this.second, (String) this.third, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return ToolsScreenKt.tailscaleNavContent((NavController) this.first, (State) this.second, (State) this.third, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return ToolsScreenKt.sshNavContent((State) this.first, (NavController) this.second, (TailscaleSSHSharedViewModel) this.third, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Kind 6 and every value not in 0 to 5 end here.
            default:
                return WorldAISubscriptionScreenKtKt.subscriptionContent((WorldAIClientState) this.first, (MutableState) this.third, (MutableState) this.second, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
