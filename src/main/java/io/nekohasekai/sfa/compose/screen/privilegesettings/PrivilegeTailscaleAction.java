package io.nekohasekai.sfa.compose.screen.privilegesettings;

import android.content.Context;

import app.compose.o_2;

import de.z_2;

import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointData;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerData;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel;
import io.nekohasekai.sfa.compose.screen.tools.ToolsScreenKt;

import java.util.List;

import t2.y0_2;

/**
 * The four Object fields hold different types depending on kind. The casts in invoke must match
 * what the constructor for that kind stored, or the call throws ClassCastException.
 */
public final class PrivilegeTailscaleAction implements rd.a_2 {
    // Selects which captured action this instance forwards to; it decides how the Object fields are cast.
    public final int kind;
    public final y0_2 state;
    public final Object first;
    public final Object context;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 0. All five values are y0_2, which matches the casts in case 0.
     */
    public PrivilegeTailscaleAction(y0_2 state, y0_2 first, y0_2 context, y0_2 second, y0_2 third) {
        this.kind = 0;
        this.state = state;
        this.first = first;
        this.context = context;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 1 and stores a real Context in context, which case 1 casts back to Context.
     */
    public PrivilegeTailscaleAction(Context context, y0_2 state, y0_2 first, z_2 second, rd.l_2 third) {
        this.kind = 1;
        this.context = context;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 2. Here context holds a y0_2, not a Context, and case 2 passes it last.
     */
    public PrivilegeTailscaleAction(y0_2 state, y0_2 first, z_2 second, rd.l_2 third, y0_2 context) {
        this.kind = 2;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.context = context;
    }

    /**
     * The caller supplies kind, meant to be 3 or higher. The second and third values must match
     * that case: TailscalePeerData and String for 3, List and TailscaleEndpointData for 4, and
     * TailscalePeerData and TailscaleEndpointData otherwise.
     */
    public PrivilegeTailscaleAction(o_2 first, TailscaleSSHSharedViewModel context, Object second, Object third, y0_2 state, int kind) {
        this.kind = kind;
        this.first = first;
        this.context = context;
        this.second = second;
        this.third = third;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PrivilegeSettingsManageScreenKt.onManageStatesAction(state, (y0_2) first, (y0_2) context, (y0_2) second, (y0_2) third);
            case 1:
                return PerAppProxyScreenKt.onPerAppContextAction((Context) context, state, (y0_2) first, (z_2) second, (rd.l_2) third);
            case 2:
                return PerAppProxyScreenKt.onPerAppScopeAction(state, (y0_2) first, (z_2) second, (rd.l_2) third, (y0_2) context);
            case 3:
                return TailscaleEndpointScreenKt.onEndpointAction((o_2) first, (TailscaleSSHSharedViewModel) context, (TailscalePeerData) second, (String) third, state);
            case 4:
                return ToolsScreenKt.onEndpointListAction((o_2) first, (TailscaleSSHSharedViewModel) context, (List) second, (TailscaleEndpointData) third, state);
            default:
                return ToolsScreenKt.onPeerEndpointAction((o_2) first, (TailscaleSSHSharedViewModel) context, (TailscalePeerData) second, (TailscaleEndpointData) third, state);
        }
    }
}
