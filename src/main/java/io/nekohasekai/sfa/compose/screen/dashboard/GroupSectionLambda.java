/*
 * Dispatches a two-argument Compose call to one of four group header composables, each taking the
 * same captured group, flag and action. Kind 0 draws the card header content and kind 1 the card
 * trailing content. Kind 2 draws the screen header content. Kind 3, or any other value, draws the
 * screen trailing content.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import io.nekohasekai.sfa.compose.model.Group;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;

import androidx.compose.runtime.Composer;

public final class GroupSectionLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Group group;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 action;

    public GroupSectionLambda(Group group, boolean flag, kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.group = group;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed flags from invoke are unboxed and passed straight through. There are no
        // captured flags and no updateChangedFlags step, unlike the restart lambdas elsewhere in
        // this package.
        int target = kind;
        Composer currentComposer = (Composer) composer;
        int intValue = (Integer) changed;
        switch (target) {
            case 0:
                GroupsCardKt.groupHeaderContent(group, flag, action, currentComposer, intValue);
                return Unit.INSTANCE;
            case 1:
                GroupsCardKt.groupHeaderTrailingContent(group, flag, action, currentComposer, intValue);
                return Unit.INSTANCE;
            case 2:
                GroupsScreenKt.groupHeaderContent(group, flag, action, currentComposer, intValue);
                return Unit.INSTANCE;
            default:
                GroupsScreenKt.groupHeaderTrailingContent(group, flag, action, currentComposer, intValue);
                return Unit.INSTANCE;
        }
    }
}
