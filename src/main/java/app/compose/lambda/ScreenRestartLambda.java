/*
 * Composer and force flag come in through invoke on each rerun, while the screen's state, insets,
 * three callbacks and changed flags stay fixed from construction and are passed through unchanged
 * every time.
 */
package app.compose.lambda;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import io.nekohasekai.sfa.worldai.WorldAIClientState;
import io.nekohasekai.sfa.worldai.ui.WorldAIHomeScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of WorldAIHomeScreen (kind 2, the only kind built): reruns the screen with the
 * arguments and changed flags of the first call.
 */
public final class ScreenRestartLambda implements Function2 {
    public final WorldAIClientState state;
    public final PaddingValues insets;
    public final Function0 onToggle;
    public final Function0 onConnect;
    public final Function0 onTest;
    /**
     * Stays the same on every rerun; the per-rerun flags arrive separately as force.
     */
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(WorldAIClientState state, PaddingValues insets, Function0 onToggle, Function0 onConnect, Function0 onTest, int changed, int kind) {
        this.state = state;
        this.insets = insets;
        this.onToggle = onToggle;
        this.onConnect = onConnect;
        this.onTest = onTest;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Argument order follows renderHomeScreen: state, insets, toggle, connect, test, changed,
        // then the Composer and the unboxed force int; a second argument that is not an Integer
        // throws ClassCastException here.
        return WorldAIHomeScreenKt.renderHomeScreen(this.state, this.insets, this.onToggle, this.onConnect, this.onTest, this.changed, (Composer) composer, ((Integer) force).intValue());
    }
}
