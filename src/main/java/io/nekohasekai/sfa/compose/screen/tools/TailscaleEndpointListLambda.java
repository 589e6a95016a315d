package io.nekohasekai.sfa.compose.screen.tools;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TailscaleEndpointListLambda implements Function3 {
    public final Object captured;
    public final int index;

    /**
     * Here the selector comes first. captured must be a List for index 0 and a NavController otherwise. The
     * cast only happens in invoke, so a mismatch shows up as ClassCastException on the first call.
     */
    public TailscaleEndpointListLambda(int n, Object o) {
        this.index = n;
        this.captured = o;
    }

    @Override
    public final Object invoke(Object o, Object state, Object integer) {
        switch (this.index) {
            case 0:
                TailscaleEndpointScreenKt.addressChips((List) this.captured, (FlowRowScope) o, (Composer) state, (Integer) integer);
                return Unit.INSTANCE;
            default:
                ToolsScreenKt.tailscaleEndpointsContent((NavController) this.captured, (ColumnScope) o, (Composer) state, (Integer) integer);
                return Unit.INSTANCE;
        }
    }
}
