/*
 * Turns each button of the terminal extra keys bar into a Function0 that forwards the shared keys
 * state and the managed session to the matching TerminalExtraKeysBarKt handler. kind maps 0 to
 * Escape, 1 to Tab, 2 to Ctrl, 3 to Alt, and 4 to 7 to the Up, Down, Left and Right arrows. The
 * two constructors differ only in parameter order and store the same fields, so either gives the
 * same result.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import io.nekohasekai.sfa.terminal.ManagedSession;
import io.nekohasekai.sfa.terminal.TerminalExtraKeysState;

public final class ExtraKeysActionLambda implements Function0 {

    public final int kind;

    /**
     * Passed as the first argument to every handler, alongside the session.
     */
    public final TerminalExtraKeysState state;
    public final ManagedSession actionHandler;

    public ExtraKeysActionLambda(final TerminalExtraKeysState state, final ManagedSession actionHandler, final int kind) {
        this.kind = kind;
        this.state = state;
        this.actionHandler = actionHandler;
    }

    public ExtraKeysActionLambda(final ManagedSession actionHandler, final TerminalExtraKeysState state, final int kind) {
        this.kind = kind;
        this.actionHandler = actionHandler;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TerminalExtraKeysBarKt.onEscapeKey(this.state, this.actionHandler);
                return Unit.INSTANCE;

            case 1:
                TerminalExtraKeysBarKt.onTabKey(this.state, this.actionHandler);
                return Unit.INSTANCE;

            case 2:
                TerminalExtraKeysBarKt.onCtrlKey(this.state, this.actionHandler);
                return Unit.INSTANCE;

            case 3:
                TerminalExtraKeysBarKt.onAltKey(this.state, this.actionHandler);
                return Unit.INSTANCE;

            case 4:
                TerminalExtraKeysBarKt.onUpKey(this.state, this.actionHandler);
                return Unit.INSTANCE;

            case 5:
                TerminalExtraKeysBarKt.onDownKey(this.state, this.actionHandler);
                return Unit.INSTANCE;

            case 6:
                TerminalExtraKeysBarKt.onLeftKey(this.state, this.actionHandler);
                return Unit.INSTANCE;

            // Catches kind 7 and any out-of-range value, negatives included, so an unexpected kind
            // sends a Right key instead of failing.
            default:
                TerminalExtraKeysBarKt.onRightKey(this.state, this.actionHandler);
                return Unit.INSTANCE;
        }
    }
}
