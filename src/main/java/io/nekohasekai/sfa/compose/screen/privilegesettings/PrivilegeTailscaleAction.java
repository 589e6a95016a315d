/*
 * Wraps one of six actions from the privilege management, per-app proxy, Tailscale endpoint and
 * tools screens as a no-argument Kotlin function. Four constructors fill the same five fields, and
 * most of those fields are typed Object so that one layout can hold different value types. Three
 * constructors fix kind to 0, 1 or 2, and the fourth takes kind from its caller. invoke casts each
 * field back to the type its target needs, so the kind must match the constructor used, or the
 * action throws ClassCastException when it runs.
 */
package io.nekohasekai.sfa.compose.screen.privilegesettings;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointData;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerData;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel;
import io.nekohasekai.sfa.compose.screen.tools.ToolsScreenKt;

import java.util.List;

public final class PrivilegeTailscaleAction implements Function0 {
    // Selects which captured action this instance forwards to; it decides how the Object fields are cast.
    public final int kind;
    public final MutableState state;
    public final Object first;
    public final Object context;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 0. All five values are MutableState, which matches the casts in case 0.
     */
    public PrivilegeTailscaleAction(MutableState state, MutableState first, MutableState context, MutableState second, MutableState third) {
        this.kind = 0;
        this.state = state;
        this.first = first;
        this.context = context;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 1. Here context holds an Android Context, and case 1 passes it first.
     */
    public PrivilegeTailscaleAction(Context context, MutableState state, MutableState first, CoroutineScope second, Function1 third) {
        this.kind = 1;
        this.context = context;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 2. Here context holds a MutableState, not a Context, and case 2 passes it last.
     */
    public PrivilegeTailscaleAction(MutableState state, MutableState first, CoroutineScope second, Function1 third, MutableState context) {
        this.kind = 2;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.context = context;
    }

    /**
     * second and third are stored as Object because their types depend on kind. Kind 3 reads them
     * as a TailscalePeerData and a String, kind 4 as a List and a TailscaleEndpointData, and any
     * other value as a TailscalePeerData and a TailscaleEndpointData.
     */
    public PrivilegeTailscaleAction(NavController first, TailscaleSSHSharedViewModel context, Object second, Object third, MutableState state, int kind) {
        this.kind = kind;
        this.first = first;
        this.context = context;
        this.second = second;
        this.third = third;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Case 3, case 4 and the default pass the NavController and the view model first and the
        // MutableState last. Cases 0 and 2 pass state first, and case 1 passes it second, after
        // the Context.
        switch (this.kind) {
            case 0:
                PrivilegeSettingsManageScreenKt.onManageStatesAction(state, (MutableState) first, (MutableState) context, (MutableState) second, (MutableState) third); return Unit.INSTANCE;
            case 1:
                PerAppProxyScreenKt.onPerAppContextAction((Context) context, state, (MutableState) first, (CoroutineScope) second, (Function1) third); return Unit.INSTANCE;
            case 2:
                PerAppProxyScreenKt.onPerAppScopeAction(state, (MutableState) first, (CoroutineScope) second, (Function1) third, (MutableState) context); return Unit.INSTANCE;
            case 3:
                TailscaleEndpointScreenKt.onEndpointAction((NavController) first, (TailscaleSSHSharedViewModel) context, (TailscalePeerData) second, (String) third, state); return Unit.INSTANCE;
            case 4:
                ToolsScreenKt.onEndpointListAction((NavController) first, (TailscaleSSHSharedViewModel) context, (List) second, (TailscaleEndpointData) third, state); return Unit.INSTANCE;
            default:
                ToolsScreenKt.onPeerEndpointAction((NavController) first, (TailscaleSSHSharedViewModel) context, (TailscalePeerData) second, (TailscaleEndpointData) third, state); return Unit.INSTANCE;
        }
    }
}
