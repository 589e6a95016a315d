/*
 * Adapts the network quality settings composable to a three-argument function. The three flags and
 * the state are fixed at construction, and each invoke casts the column scope, composer and
 * changed mask and forwards them with those values to NetworkQualityScreenKt.settingsContent.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;



public final class NetworkQualityFunction implements Function3 {
    public final boolean running;
    public final boolean completed;
    public final boolean failed;
    public final State state;

    public NetworkQualityFunction(boolean running, boolean completed, boolean failed, MutableState state) {
        this.running = running;
        this.completed = completed;
        this.failed = failed;
        this.state = state;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The changed mask arrives as a boxed Integer and is unboxed here, so a null or
        // non-Integer value fails before the composable runs.
        NetworkQualityScreenKt.settingsContent(this.running, this.completed, this.failed, this.state, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }
}
