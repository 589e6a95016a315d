package app.compose.lambda2;

import androidx.compose.foundation.lazy.LazyListScope;

import io.nekohasekai.sfa.worldai.WorldAIClientState;
import io.nekohasekai.sfa.worldai.ui.WorldAIHomeScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's LazyColumn content (kind 9, the only kind built): the status, connection and
 * diagnostics items of WorldAIHomeScreenKt.renderHomeContent. The constructor takes onConnect before
 * onToggle, renderHomeContent takes onToggle first; invoke swaps them back so that the connect and
 * disconnect buttons get their own callbacks.
 */
public final class HomeListContent implements Function1 {
    public final WorldAIClientState state;
    public final Function0 onConnect;
    public final Function0 onToggle;
    public final Function0 onTest;
    public final int kind;

    public HomeListContent(WorldAIClientState state, Function0 onConnect, Function0 onToggle, Function0 onTest, int kind) {
        this.state = state;
        this.onConnect = onConnect;
        this.onToggle = onToggle;
        this.onTest = onTest;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object listScope) {
        return WorldAIHomeScreenKt.renderHomeContent(this.state, this.onToggle, this.onConnect, this.onTest, (LazyListScope) listScope);
    }
}
