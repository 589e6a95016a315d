/*
 * Adapts three column-scoped composables to a three-argument Compose lambda. Five captured values
 * sit in untyped fields whose meaning depends on kind, and invoke casts them back for the chosen
 * callee. Kinds 0 and 1 forward a group item to the card or screen version of groupItemContent.
 * Any other kind forwards Tailscale peer values to peerScreenContent. The changed flags given to
 * invoke are unboxed and passed on unchanged.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.compose.model.Group;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DashboardContentLambda implements Function3 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Object leading;
    public final boolean flag;
    public final Object owner;
    public final Object subject;
    public final Object callback;

    /**
     * Fixes kind 2. Here leading holds the name, owner the view model, subject the label and
     * callback the state, matching peerScreenContent's argument order.
     */
    public DashboardContentLambda(String name, boolean flag, TailscaleStatusViewModel viewModel, String label, MutableState state) {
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
                GroupsCardKt.groupItemContent((Function0) leading, flag, (Group) subject, (Function0) owner, (Function1) callback, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                GroupsScreenKt.groupItemContent((Function0) leading, flag, (Group) subject, (Function0) owner, (Function1) callback, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                TailscalePeerScreenKt.peerScreenContent((String) leading, flag, (TailscaleStatusViewModel) owner, (String) subject, (MutableState) callback, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller supplies kind, expected to be 0 or 1. Another value would reach the peer branch,
     * whose String cast of a non-null action would throw ClassCastException.
     */
    public DashboardContentLambda(Function0 action, boolean flag, Group group, Function0 secondaryAction, Function1 onChange, int kind) {
        this.kind = kind;
        leading = action;
        this.flag = flag;
        subject = group;
        owner = secondaryAction;
        callback = onChange;
    }
}
