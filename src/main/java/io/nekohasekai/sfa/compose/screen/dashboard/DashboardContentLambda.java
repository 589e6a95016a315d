package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.compose.model.Group;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel;

import t2.m_2;

/**
 * Three-argument callback whose fields are shared by three targets. What each field holds depends
 * on kind, so the casts in invoke must match the constructor that set kind.
 */
public final class DashboardContentLambda implements rd.q_2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Object leading;
    public final boolean flag;
    public final Object owner;
    public final Object subject;
    public final Object callback;

    /**
     * Always builds kind 2, the Tailscale peer variant. The name goes to leading and the state to
     * callback.
     */
    public DashboardContentLambda(String name, boolean flag, TailscaleStatusViewModel viewModel, String label, t2.y0_2 state) {
        kind = 2;
        leading = name;
        this.flag = flag;
        owner = viewModel;
        subject = label;
        callback = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 pass identical arguments in the same order and differ only in the
                // target file.
                return GroupsCardKt.groupItemContent((rd.a_2) leading, flag, (Group) subject, (rd.a_2) owner, (rd.l_2) callback, (p1.x_2) scope, (m_2) composer, ((Integer) changed).intValue());
            case 1:
                return GroupsScreenKt.groupItemContent((rd.a_2) leading, flag, (Group) subject, (rd.a_2) owner, (rd.l_2) callback, (p1.x_2) scope, (m_2) composer, ((Integer) changed).intValue());
            default:
                return TailscalePeerScreenKt.peerScreenContent((String) leading, flag, (TailscaleStatusViewModel) owner, (String) subject, (t2.y0_2) callback, (p1.x_2) scope, (m_2) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Only kinds 0 and 1 fit the field types set here. Any other value reaches the peer-screen
     * branch with mismatched field types.
     */
    public DashboardContentLambda(rd.a_2 action, boolean flag, Group group, rd.a_2 secondaryAction, rd.l_2 onChange, int kind) {
        this.kind = kind;
        leading = action;
        this.flag = flag;
        subject = group;
        owner = secondaryAction;
        callback = onChange;
    }
}
