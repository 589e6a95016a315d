/*
 * Turns one captured argument into a composable content slot of the (Composer, Integer) shape.
 * Each invocation is routed to one of ten rendering functions of the connections screen by kind.
 * The caller's Composer and change-flag Integer are forwarded unchanged, with the Integer unboxed
 * to int, so each callee sees the flags the composition supplied.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Two-argument content holding a single argument. Kinds 0 to 8 cast it to State, and any other kind
 * treats it as an Function0 action, so the argument type must match the kind.
 */
public final class ConnectionsContentWrapper implements Function2 {
    public final int kind;
    /**
     * Held as Object because its runtime type differs by kind. Nothing checks it until invoke
     * casts it, so a mismatch shows up only then, as a ClassCastException.
     */
    public final Object argument;

    public ConnectionsContentWrapper(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ConnectionsScreenKt.titleText((State) this.argument, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                ConnectionsScreenKt.subtitleText((State) this.argument, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                ConnectionsScreenKt.countBadge((State) this.argument, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 3:
                ConnectionsScreenKt.sortLabel((State) this.argument, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 4:
                ConnectionsScreenKt.filterLabel((State) this.argument, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 5:
                ConnectionsScreenKt.searchPlaceholder((State) this.argument, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 6:
                ConnectionsScreenKt.leadingIcon((State) this.argument, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 7:
                ConnectionsScreenKt.trailingIcon((State) this.argument, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            case 8:
                ConnectionsScreenKt.emptyMessage((State) this.argument, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
            // Kind 9 and every other value outside 0 to 8 render the action icon button.
            default:
                ConnectionsScreenKt.actionIconButton((Function0) this.argument, (Composer) obj, ((Integer) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
