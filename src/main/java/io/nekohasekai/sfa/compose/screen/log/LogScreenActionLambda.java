/*
 * Serves as a composable callback taking a composer and changed flags, and forwards them to one of
 * three LogScreenKt functions chosen by kind. Each call also passes the captured view model and
 * state. Kind 0 draws the log title, kind 1 the selection title, and every other kind the
 * empty-log content; each branch returns Unit.
 */
package io.nekohasekai.sfa.compose.screen.log;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;




public final class LogScreenActionLambda implements Function2 {
    /**
     * Fixed at construction; any value other than 0 or 1 falls to the default branch.
     */
    public final int kind;
    public final LogViewerViewModel viewModel;
    public final State state;

    public LogScreenActionLambda(LogViewerViewModel viewModel, int kind, State state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composerArg = (Composer) composer;
        int changedFlags = (Integer) changed;
        switch (kind) {
            case 0:
                LogScreenKt.logTitle(this.viewModel, this.state, composerArg, changedFlags);
                return Unit.INSTANCE;
            case 1:
                LogScreenKt.selectionTitle(this.viewModel, this.state, composerArg, changedFlags);
                return Unit.INSTANCE;
            default:
                LogScreenKt.logEmptyContent(this.viewModel, this.state, composerArg, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
