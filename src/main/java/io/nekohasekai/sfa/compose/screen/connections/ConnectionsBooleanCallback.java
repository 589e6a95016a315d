/*
 * Wraps a fixed boolean as a one-argument function. Given a UI state object, it returns the result
 * of applying that flag to it through one of three view model helpers chosen by kind.
 */
package io.nekohasekai.sfa.compose.screen.connections;

import io.nekohasekai.sfa.compose.screen.tools.NetworkQualityState;
import io.nekohasekai.sfa.compose.screen.tools.NetworkQualityViewModel;

import kotlin.jvm.functions.Function1;

public final class ConnectionsBooleanCallback implements Function1 {
    public final int kind;
    public final boolean flag;

    public ConnectionsBooleanCallback(int i, boolean z) {
        this.kind = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ConnectionsViewModel.copyWithFlag(this.flag, (ConnectionsUiState) obj);
            case 1:
                return NetworkQualityViewModel.applyRunningFlag(this.flag, (NetworkQualityState) obj);
            // Any kind other than 0 or 1 ends here, so obj must then be a NetworkQualityState.
            default:
                return NetworkQualityViewModel.applyOptionFlag(this.flag, (NetworkQualityState) obj);
        }
    }
}
