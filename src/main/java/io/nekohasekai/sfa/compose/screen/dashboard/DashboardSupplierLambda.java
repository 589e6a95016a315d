package io.nekohasekai.sfa.compose.screen.dashboard;

import kotlin.Unit;
/**
 * Zero-argument lambda that runs one of six no-argument functions, chosen by the kind given to the
 * constructor.
 */
public final class DashboardSupplierLambda implements kotlin.jvm.functions.Function0 {
    // Selects which supplier the lambda forwards to.
    public final int kind;

    public DashboardSupplierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 call void renderer handlers and return Unit. Kind 4 and any other value
        // return whatever the called function yields, so callers of those kinds get that value
        // rather than Unit.
        switch (kind) {
            case 0:
                DashboardCardRendererKt.cardRendererAction();
                return Unit.INSTANCE;
            case 1:
                DashboardCardRendererKt.cardRendererClick();
                return Unit.INSTANCE;
            case 2:
                DashboardCardRendererKt.cardRendererLongClick();
                return Unit.INSTANCE;
            case 3:
                DashboardCardRendererKt.cardRendererDismiss();
                return Unit.INSTANCE;
            case 4:
                return DashboardScreenKt.dashboardScreenAction();
            default:
                return GroupsCardKt.groupsCardInitialValue();
        }
    }
}
