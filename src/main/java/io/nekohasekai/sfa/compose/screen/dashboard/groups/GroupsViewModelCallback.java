package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import rd.l_2;

public final class GroupsViewModelCallback implements l_2 {
    public final int kind;
    public final GroupsViewModel model;

    /**
     * Kind 0 toggles the group named by the tag, and any other kind tests it. The value passed to
     * invoke must be a String.
     */
    public GroupsViewModelCallback(GroupsViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String groupTag = (String) value;
                return GroupsScreenKt.onGroupToggle(this.model, groupTag);
            default:
                String groupTag2 = (String) value;
                return GroupsScreenKt.onGroupTest(this.model, groupTag2);
        }
    }
}
