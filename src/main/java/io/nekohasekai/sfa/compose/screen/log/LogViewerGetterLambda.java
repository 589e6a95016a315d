/*
 * Turns one captured view model and a kind code into a no-argument action that calls one
 * LogScreenKt operation on that view model and returns Unit. Kinds 1 to 8 clear logs, start
 * selection, exit selection, select all, clear the search, clear the selection, subscribe and
 * unsubscribe. Kind 0 toggles pause.
 */
package io.nekohasekai.sfa.compose.screen.log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;



public final class LogViewerGetterLambda implements Function0 {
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
        // Case order has no effect: each kind matches exactly one label, and kind 0 is simply
        // listed after 8.
        switch (kind) {
            case 1:
                target = this.viewModel;
                LogScreenKt.clearLogs(target);
                return Unit.INSTANCE;
            case 2:
                target = this.viewModel;
                LogScreenKt.startSelection(target);
                return Unit.INSTANCE;
            case 3:
                target = this.viewModel;
                LogScreenKt.exitSelection(target);
                return Unit.INSTANCE;
            case 4:
                target = this.viewModel;
                LogScreenKt.selectAllLogs(target);
                return Unit.INSTANCE;
            case 5:
                target = this.viewModel;
                LogScreenKt.clearSearch(target);
                return Unit.INSTANCE;
            case 6:
                target = this.viewModel;
                LogScreenKt.clearSelection(target);
                return Unit.INSTANCE;
            case 7:
                target = this.viewModel;
                LogScreenKt.subscribeLogs(target);
                return Unit.INSTANCE;
            case 8:
                target = this.viewModel;
                LogScreenKt.unsubscribeLogs(target);
                return Unit.INSTANCE;
            case 0:
                target = this.viewModel;
                LogScreenKt.togglePause(target);
                return Unit.INSTANCE;
            // Kind 9, and any value outside 0 to 8, resumes the logs, so an unexpected kind still
            // performs an action instead of failing.
            default:
                target = this.viewModel;
                LogScreenKt.resumeLogs(target);
                return Unit.INSTANCE;
        }
    }
}
