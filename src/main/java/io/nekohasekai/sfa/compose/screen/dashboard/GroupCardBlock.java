/*
 * Calls GroupsCardKt.GroupBlock again with its stored count, enabled flag, modifier and defaults
 * when invoked with a Composer, and returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsScreenKt;

import kotlin.jvm.functions.Function2;

public final class GroupCardBlock implements Function2 {

    // Selects which screen's function invoke calls
    public final int kind;
    public final int count;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public GroupCardBlock(int count, boolean enabled, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.count = count;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so kind does not change behaviour.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // The flags come from the stored changed field with its lowest bit set, rather
                // than from the Integer argument; for example, 4 becomes 5 before
                // updateChangedFlags.
                GroupsCardKt.GroupBlock(this.count, this.enabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                GroupsCardKt.GroupBlock(this.count, this.enabled, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
