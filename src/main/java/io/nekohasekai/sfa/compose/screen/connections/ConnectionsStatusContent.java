package io.nekohasekai.sfa.compose.screen.connections;

import io.nekohasekai.sfa.compose.base.BaseViewModel;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel;
import io.nekohasekai.sfa.compose.screen.tools.ToolsScreenKt;
import io.nekohasekai.sfa.compose.screen.usbip.USBIPStatusViewModel;
import io.nekohasekai.sfa.constant.Status;

import app.compose.lambda.k_2;

import app.compose.o_2;

import dd.y_2;

import h3.i_2;
import h3.r_2;

import o2.d9_2;

import p1.b_2;
import p1.e_2;
import p1.g_2;

import rd.a_2;
import rd.p_2;

import t2.m_2;
import t2.s_2;

/**
 * Restart content for four screens. Each slot holds a different type for each kind, so the slots
 * stay consistent only when filled through the matching constructor.
 */
public final class ConnectionsStatusContent implements p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object status;
    public final Object third;
    public final int width;
    public final int height;
    public final Object fourth;

    /**
     * Fixes kind 3. The slots carry the layout arguments that the default branch forwards
     * unchanged to b_2.b.
     */
    public ConnectionsStatusContent(r_2 widthFraction, e_2 buttonDescription, g_2 currentProfile, i_2 startedByUser, int width, int height, k_2 actionsContent, int i) {
        this.kind = 3;
        this.first = widthFraction;
        this.second = buttonDescription;
        this.status = currentProfile;
        this.third = startedByUser;
        this.width = width;
        this.height = height;
        this.fourth = actionsContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 expects the generic constructor to have stored a String in second, a
            // ConnectionsViewModel in third, an action in fourth and an r_2 in first.
            case 0: {
                String string = (String) this.second;
                Status status = (Status) this.status;
                ConnectionsViewModel connectionsViewModel = (ConnectionsViewModel) this.third;
                a_2 composeFunction0 = (a_2) this.fourth;
                r_2 contextualValue = (r_2) this.first;
                return ConnectionsScreenKt.connectionsScreenRestart(string, status, connectionsViewModel, composeFunction0, contextualValue, this.width, this.height, (m_2) obj, ((Integer) obj2).intValue());
            }
            case 1: {
                Status status = (Status) this.status;
                GroupsViewModel groupsViewModel = (GroupsViewModel) this.second;
                d9_2 groupsState = (d9_2) this.third;
                a_2 composeFunction0 = (a_2) this.fourth;
                r_2 contextualValue = (r_2) this.first;
                return GroupsScreenKt.groupsScreenRestart(status, groupsViewModel, groupsState, composeFunction0, contextualValue, this.width, this.height, (m_2) obj, ((Integer) obj2).intValue());
            }
            // Kind 2 reads the USBIP view model from first, which the generic constructor fills
            // from its last Object argument.
            case 2: {
                o_2 serviceHost = (o_2) this.second;
                Status status = (Status) this.status;
                TailscaleStatusViewModel tailscaleStatusViewModel = (TailscaleStatusViewModel) this.third;
                TailscaleSSHSharedViewModel tailscaleSSHSharedViewModel = (TailscaleSSHSharedViewModel) this.fourth;
                USBIPStatusViewModel uSBIPStatusViewModel = (USBIPStatusViewModel) this.first;
                return ToolsScreenKt.toolsScreenRestart(serviceHost, status, tailscaleStatusViewModel, tailscaleSSHSharedViewModel, uSBIPStatusViewModel, this.width, this.height, (m_2) obj, ((Integer) obj2).intValue());
            }
            default: {
                r_2 contextualValue = (r_2) this.first;
                e_2 profileContent = (e_2) this.second;
                g_2 profileState = (g_2) this.status;
                i_2 contextualHolder = (i_2) this.third;
                k_2 composableLambda = (k_2) this.fourth;
                // The flags passed on come from s_2.H applied to a fixed constant, not from the
                // caller's Integer argument.
                int changedFlags = s_2.H(1573297);
                b_2.b(contextualValue, profileContent, profileState, contextualHolder, this.width, this.height, composableLambda, (m_2) obj, changedFlags);
                return y_2.a;
            }
        }
    }

    /**
     * Always sets kind 1 for the groups screen; widthFraction goes into first, not second.
     */
    public ConnectionsStatusContent(Status status, GroupsViewModel groupsViewModel, d9_2 state, a_2 composeFunction0, r_2 widthFraction, int width, int height) {
        this.kind = 1;
        this.status = status;
        this.second = groupsViewModel;
        this.third = state;
        this.fourth = composeFunction0;
        this.first = widthFraction;
        this.width = width;
        this.height = height;
    }

    /**
     * Generic constructor for kinds 0 and 2: obj goes to second, obj2 to fourth, obj3 to first and
     * the view model to third.
     */
    public ConnectionsStatusContent(Object obj, Status status, BaseViewModel baseViewModel, Object obj2, Object obj3, int width, int height, int i) {
        this.kind = i;
        this.second = obj;
        this.status = status;
        this.third = baseViewModel;
        this.fourth = obj2;
        this.first = obj3;
        this.width = width;
        this.height = height;
    }
}
