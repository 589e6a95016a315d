/*
 * Calls GroupsCardKt.GroupCard again with its captured group, expanded and selected flags, click
 * callback, modifier and defaults when given a Composer, and returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import io.nekohasekai.sfa.compose.model.GroupItem;
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GroupsContentLambda implements Function2 {

    // Selects which screen's function invoke calls
    public final int kind;
    /**
     * These captured values are handed to GroupCard unchanged on every invocation.
     */
    public final GroupItem group;
    public final boolean expanded;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public GroupsContentLambda(GroupItem group, boolean expanded, boolean selected, Function0 onClick, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.group = group;
        this.expanded = expanded;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches issue the same GroupCard call, so kind has no effect on the outcome.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // The flags are rebuilt from the stored changed value with its lowest bit set, not
                // from the Integer argument; for example, 2 becomes 3.
                GroupsCardKt.GroupCard(this.group, this.expanded, this.selected, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                GroupsCardKt.GroupCard(this.group, this.expanded, this.selected, this.onClick, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
