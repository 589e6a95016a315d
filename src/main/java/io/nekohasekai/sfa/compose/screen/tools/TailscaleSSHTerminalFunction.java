/*
 * Captures the terminal screen's session list, view model, current session and three state holders
 * so they can be composed either as session tabs in a row or as the terminal body in a column.
 * Both constructors fill the same fields and differ only in parameter order and in the kind they
 * set. Invoke dispatches on that kind.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import io.nekohasekai.sfa.terminal.ManagedSession;

import java.util.List;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.State;

// Terminal screen content; the constructor used selects which part is composed.
public final class TailscaleSSHTerminalFunction implements Function3 {
    public final int kind;
    public final List sessions;
    public final TailscaleSSHTerminalViewModel viewModel;
    public final ManagedSession session;
    public final MutableState expandedState;
    public final MutableState selectionState;
    public final State sessionState;

    /**
     * Putting the two MutableStates first selects kind 0. Both constructors take the same types in
     * different orders, so arranging the arguments to fit the other signature quietly changes
     * which content is composed.
     */
    public TailscaleSSHTerminalFunction(MutableState expandedState, MutableState selectionState, List sessions, TailscaleSSHTerminalViewModel viewModel, ManagedSession session, State sessionState) {
        this.kind = 0;
        this.expandedState = expandedState;
        this.selectionState = selectionState;
        this.sessions = sessions;
        this.viewModel = viewModel;
        this.session = session;
        this.sessionState = sessionState;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Kind is only ever 0 or 1 here. Kind 0 casts scope to RowScope and kind 1 casts it to ColumnScope,
        // so each instance must be invoked in the matching scope.
        switch (this.kind) {
            case 0:
                // The tabs content takes the two MutableStates first, while the terminal body
                // takes the session list first, mirroring the two constructors.
                TailscaleSSHTerminalScreenKt.sessionTabsContent(this.expandedState, this.selectionState, this.sessions, this.viewModel, this.session, this.sessionState, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                TailscaleSSHTerminalScreenKt.terminalContent(this.sessions, this.viewModel, this.session, this.expandedState, this.selectionState, this.sessionState, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Starting the parameters with the session list selects kind 1, the terminal body.
     */
    public TailscaleSSHTerminalFunction(List sessions, TailscaleSSHTerminalViewModel viewModel, ManagedSession session, MutableState expandedState, MutableState selectionState, State sessionState) {
        this.kind = 1;
        this.sessions = sessions;
        this.viewModel = viewModel;
        this.session = session;
        this.expandedState = expandedState;
        this.selectionState = selectionState;
        this.sessionState = sessionState;
    }
}
