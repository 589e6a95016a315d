/*
 * Turns a group tag string into an action on the captured GroupsViewModel. Kind 0 toggles the
 * group through GroupsScreenKt.onGroupToggle, and any other kind runs onGroupTest for it. Both
 * return Unit.
 */
package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupsViewModelCallback implements Function1 {
    public final int kind;
    public final GroupsViewModel model;

    public GroupsViewModelCallback(GroupsViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    /**
     * The value must be a String tag, or the cast in either branch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String groupTag = (String) value;
                GroupsScreenKt.onGroupToggle(this.model, groupTag);
                return Unit.INSTANCE;
            default:
                String groupTag2 = (String) value;
                GroupsScreenKt.onGroupTest(this.model, groupTag2);
                return Unit.INSTANCE;
        }
    }
}
