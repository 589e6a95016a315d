/*
 * Captures two values and applies them to the GroupsUiState passed to invoke. Kind 0 passes two
 * strings to GroupsViewModel.withSelectedItem, and any other kind passes two lists to withGroups.
 */
package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GroupsUpdateHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped, so a mix-up for a given kind fails only when invoke casts
     * them.
     */
    public GroupsUpdateHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return GroupsViewModel.withSelectedItem((String) this.first, (String) this.second, (GroupsUiState) value);
            default:
                return GroupsViewModel.withGroups((List) this.first, (List) this.second, (GroupsUiState) value);
        }
    }
}
