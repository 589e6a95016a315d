/*
 * Adapts three dashboard card bodies to one three-argument Compose callback. The constructor
 * stores a kind and two captured values. At invoke, those values and the call-time scope, Composer
 * and Integer flags are cast to the types the chosen target needs.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
import io.nekohasekai.sfa.compose.model.Group;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

/**
 * Kinds 0 and 1 hold two Strings and take an ColumnScope first. Any other kind holds a Group and an Function1
 * and takes a AnimatedVisibilityScope first.
 */
public final class CardComposeFunction implements Function3 {
    /**
     * Set once at construction, so a given instance always calls the same target.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CardComposeFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A captured value that does not fit its kind fails only here, as ClassCastException,
        // never in the constructor.
        switch (this.kind) {
            case 0:
                ConnectionsCardKt.connectionsCardContent((String) this.first, (String) this.second, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 1:
                DebugCardKt.debugCardContent((String) this.first, (String) this.second, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            default:
                // The Integer is unboxed in every branch, so a null third argument throws
                // NullPointerException before the target runs.
                GroupsCardKt.groupItemsVisibleContent((Group) this.first, (Function1) this.second, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
