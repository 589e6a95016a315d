/*
 * Passes a String argument and the stored GroupsViewModel to one of two GroupsCardKt click
 * handlers chosen by kind.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel;

import kotlin.jvm.functions.Function1;

public final class GroupNameLambda implements Function1 {

    // Selects which handler invoke calls
    public final int kind;
    public final GroupsViewModel viewModel;

    public GroupNameLambda(GroupsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 goes to onGroupClick and any other kind to onGroupNameClick; an argument that is
        // not a String fails the cast.
        switch (this.kind) {
            case 0:
                GroupsCardKt.onGroupClick(this.viewModel, (String) obj);
                return Unit.INSTANCE;
            default:
                GroupsCardKt.onGroupNameClick(this.viewModel, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
