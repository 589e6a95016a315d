package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import kotlin.Unit;
import androidx.compose.animation.AnimatedVisibilityScope;

import io.nekohasekai.sfa.compose.model.Group;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

/**
 * Binds one group and its callback. The scope argument must be a AnimatedVisibilityScope or the cast in invoke fails.
 */
public final class GroupCardContent implements Function3 {
    public final Group group;
    public final Function1 callback;

    public GroupCardContent(Function1 callback, Group group) {
        this.group = group;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        AnimatedVisibilityScope LazyColumn = (AnimatedVisibilityScope) scope;
        GroupsScreenKt.groupItemsContent(this.group, this.callback, LazyColumn, (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }
}
