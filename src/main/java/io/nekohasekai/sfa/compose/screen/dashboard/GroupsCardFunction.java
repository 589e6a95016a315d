/*
 * Binds either a Group or a GroupItem, together with a selected flag, to its label composable, and
 * exposes it as a two-argument Compose callback taking a Composer and flags.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import io.nekohasekai.sfa.compose.model.Group;
import io.nekohasekai.sfa.compose.model.GroupItem;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class GroupsCardFunction implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean selected;

    /**
     * The kind is the last constructor argument but is stored first.
     */
    public GroupsCardFunction(Object obj, boolean selected, int i) {
        this.kind = i;
        this.target = obj;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 needs target to be a Group, and any other kind casts it to GroupItem. A
        // mismatched kind therefore throws ClassCastException at invoke, not at construction.
        switch (this.kind) {
            case 0:
                Object obj3 = this.target;
                GroupsCardKt.groupSelectedText((Group) obj3, this.selected, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            default:
                Object obj4 = this.target;
                GroupsCardKt.groupItemLabel((GroupItem) obj4, this.selected, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
