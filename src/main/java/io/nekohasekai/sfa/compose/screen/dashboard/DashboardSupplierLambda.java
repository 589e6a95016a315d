package io.nekohasekai.sfa.compose.screen.dashboard;

/**
 * Stateless supplier. Kinds 0 to 4 pick a fixed renderer or screen function, and every other value
 * returns the groups card initial value.
 */
public final class DashboardSupplierLambda implements rd.a_2 {
    // Selects which supplier the lambda forwards to.
    public final int kind;

    public DashboardSupplierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DashboardCardRendererKt.cardRendererAction();
            case 1:
                return DashboardCardRendererKt.cardRendererClick();
            case 2:
                return DashboardCardRendererKt.cardRendererLongClick();
            case 3:
                return DashboardCardRendererKt.cardRendererDismiss();
            case 4:
                return DashboardScreenKt.dashboardScreenAction();
            default:
                return GroupsCardKt.groupsCardInitialValue();
        }
    }
}
