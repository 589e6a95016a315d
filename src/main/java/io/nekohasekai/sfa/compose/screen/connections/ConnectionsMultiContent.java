package io.nekohasekai.sfa.compose.screen.connections;

import android.content.Context;

import io.nekohasekai.sfa.compose.model.Connection;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel;
import io.nekohasekai.sfa.compose.screen.tools.ToolsScreenKt;
import io.nekohasekai.sfa.worldai.WorldAIClientState;
import io.nekohasekai.sfa.worldai.ui.WorldAISubscriptionScreenKt;

import app.compose.o_2;

import p1.v1_2;
import p1.x_2;

import rd.a_2;
import rd.q_2;

import t2.m_2;
import t2.r2_2;
import t2.y0_2;

/**
 * Holds three objects whose types depend on kind. invoke casts them in each branch, so a
 * constructor call with the wrong types fails only when invoked.
 */
public final class ConnectionsMultiContent implements q_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 6. The first state goes into third and the second into second, the reverse of the
     * generic constructor's order.
     */
    public ConnectionsMultiContent(WorldAIClientState worldAIClientState, y0_2 mutableState, y0_2 mutableState2) {
        this.kind = 6;
        this.first = worldAIClientState;
        this.third = mutableState;
        this.second = mutableState2;
    }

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
                return ConnectionItemKt.menuContent((Connection) this.first, (a_2) this.second, (y0_2) this.third, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 1:
                // Kind 1 receives a v1_2 as its scope argument, while the other kinds receive an
                // x_2.
                return ConnectionsScreenKt.rowActionsContent((ConnectionsViewModel) this.first, (String) this.second, (y0_2) this.third, (v1_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 2:
                return EditProfileScreenKt.editContent((EditProfileViewModel) this.first, (r2_2) this.second, (Context) this.third, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 3:
                return TailscalePeerScreenKt.peerDetailsContent((o_2) this.first, (String) this.second, (String) this.third, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 4:
                return ToolsScreenKt.tailscaleNavContent((o_2) this.first, (r2_2) this.second, (r2_2) this.third, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 5:
                return ToolsScreenKt.sshNavContent((r2_2) this.first, (o_2) this.second, (TailscaleSSHSharedViewModel) this.third, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            default:
                // Passes third before second. Together with the kind-6 constructor, this hands the
                // callee its states in constructor order: mutableState first, then mutableState2.
                return WorldAISubscriptionScreenKt.subscriptionContent((WorldAIClientState) this.first, (y0_2) this.third, (y0_2) this.second, (x_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
