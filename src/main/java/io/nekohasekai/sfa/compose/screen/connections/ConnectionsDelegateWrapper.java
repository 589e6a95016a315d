/*
 * Captures one value and serves it as a three-argument composable body that takes a layout scope,
 * the Composer and change flags. Kinds 0 to 2 fill sections of the connection details screen
 * inside a ColumnScope. The default kind fills a lazy-list slot of the connections screen. The
 * scope argument must therefore match the kind, just as the stored value must.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import kotlin.Unit;

import io.nekohasekai.sfa.compose.model.Connection;
import io.nekohasekai.sfa.compose.model.ProcessInfo;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

/**
 * The type of value depends on kind: a Function3 for 0, a Connection for 1, a ProcessInfo for 2 and a
 * Function2 otherwise.
 */
public final class ConnectionsDelegateWrapper implements Function3 {
    public final int kind;
    /**
     * Typed Object because each branch casts it to a different type, and nothing checks it before
     * invoke.
     */
    public final Object value;

    public ConnectionsDelegateWrapper(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ConnectionDetailsScreenKt.animatedSectionContent((Function3) this.value, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 1:
                ConnectionDetailsScreenKt.connectionSectionContent((Connection) this.value, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 2:
                ConnectionDetailsScreenKt.processSectionContent((ProcessInfo) this.value, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            // Every kind above 2, and any negative kind, expects a LazyItemScope as obj rather
            // than the ColumnScope the other branches use.
            default:
                ConnectionsScreenKt.columnSlotContent((Function2) this.value, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
