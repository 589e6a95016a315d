/*
 * Applies, by kind, one of six single-argument transforms. Kinds 0, 1, 4 and 5 turn a
 * GroupsUiState into its connected, disconnected, all-expanded or all-collapsed state through
 * GroupsViewModel. Kinds 2 and 3 return a Group's key and content type from GroupsScreenKt.
 */
package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import io.nekohasekai.sfa.compose.model.Group;

import kotlin.jvm.functions.Function1;

public final class GroupsUiStateMapper implements Function1 {
    public final int kind;

    public GroupsUiStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Any kind above 4, not only 5, yields the all-collapsed state.
        switch (this.kind) {
            case 0:
                return GroupsViewModel.onConnectedState((GroupsUiState) value);
            case 1:
                return GroupsViewModel.disconnectedState((GroupsUiState) value);
            case 2:
                return GroupsScreenKt.groupKey((Group) value);
            case 3:
                return GroupsScreenKt.groupContentType((Group) value);
            case 4:
                return GroupsViewModel.withAllExpanded((GroupsUiState) value);
            default:
                return GroupsViewModel.withAllCollapsed((GroupsUiState) value);
        }
    }
}
