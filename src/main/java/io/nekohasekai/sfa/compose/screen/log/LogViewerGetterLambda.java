package io.nekohasekai.sfa.compose.screen.log;

import rd.a_2;

/**
 * kind 0..8 calls LogScreen$lambda$(kind+2), e.g. kind 3 calls $5. Any other value calls $11.
 */
public final class LogViewerGetterLambda implements a_2 {
    public final int kind;
    public final LogViewerViewModel viewModel;

    public LogViewerGetterLambda(LogViewerViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        LogViewerViewModel target;
        int kind = this.kind;
        switch (kind) {
            case 1:
                target = this.viewModel;
                return LogScreenKt.LogScreen$lambda$3(target);
            case 2:
                target = this.viewModel;
                return LogScreenKt.LogScreen$lambda$4(target);
            case 3:
                target = this.viewModel;
                return LogScreenKt.LogScreen$lambda$5(target);
            case 4:
                target = this.viewModel;
                return LogScreenKt.LogScreen$lambda$6(target);
            case 5:
                target = this.viewModel;
                return LogScreenKt.LogScreen$lambda$7(target);
            case 6:
                target = this.viewModel;
                return LogScreenKt.LogScreen$lambda$8(target);
            case 7:
                target = this.viewModel;
                return LogScreenKt.LogScreen$lambda$9(target);
            case 8:
                target = this.viewModel;
                return LogScreenKt.LogScreen$lambda$10(target);
            // case 0 comes after case 8 here, but the order of case labels does not affect which
            // branch runs.
            case 0:
                target = this.viewModel;
                return LogScreenKt.LogScreen$lambda$2(target);
            default:
                target = this.viewModel;
                return LogScreenKt.LogScreen$lambda$11(target);
        }
    }
}
