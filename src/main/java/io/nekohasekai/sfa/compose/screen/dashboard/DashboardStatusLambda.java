/*
 * Re-runs either StatusBar (kind 0) or StatusCard (any other kind) with the same five captured
 * arguments. The changed flags come from construction, so the boxed flags given to invoke are
 * ignored. The Composer is the only invoke argument that is forwarded.
 */
package io.nekohasekai.sfa.compose.screen.dashboard;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import io.nekohasekai.sfa.constant.Status;

import androidx.compose.runtime.Composer;

public final class DashboardStatusLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable the lambda forwards to.
    public final int kind;
    public final Status status;
    public final boolean flag;
    public final boolean otherFlag;
    public final kotlin.jvm.functions.Function1 callback;
    public final DashboardViewModel viewModel;
    /**
     * Flags recorded along with the captured arguments. invoke sets the low force bit and passes
     * them through updateChangedFlags before each call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * kind is the last parameter, and only 0 selects StatusBar.
     */
    public DashboardStatusLambda(Status status, boolean flag, boolean otherFlag, kotlin.jvm.functions.Function1 callback, DashboardViewModel viewModel, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.status = status;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.callback = callback;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                DashboardScreenKt.StatusBar(status, flag, otherFlag, callback, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                DashboardScreenKt.StatusCard(status, flag, otherFlag, callback, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
