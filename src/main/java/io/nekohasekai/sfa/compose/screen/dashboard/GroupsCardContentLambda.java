/*
 * Re-runs GroupItemView from the card (kind 0) or the screen (any other kind). It passes five
 * captured arguments: a group, a flag, two zero-argument actions and a one-argument change
 * callback.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import io.nekohasekai.sfa.compose.model.Group;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;

import androidx.compose.runtime.Composer;

public final class GroupsCardContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Group group;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    /**
     * Flags recorded along with the arguments. Each invoke sets the low force bit and passes them
     * through updateChangedFlags, so the changed value given to invoke is not used.
     */
    public final int changedFlags;

    /**
     * Parameters are stored in the order that both GroupItemView calls take them, and kind comes
     * last.
     */
    public GroupsCardContentLambda(Group group, boolean flag, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 secondaryAction, int changedFlags, int kind) {
        this.kind = kind;
        this.group = group;
        this.flag = flag;
        this.action = action;
        this.onChange = onChange;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                GroupsCardKt.GroupItemView(group, flag, action, onChange, secondaryAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                GroupsScreenKt.GroupItemView(group, flag, action, onChange, secondaryAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
