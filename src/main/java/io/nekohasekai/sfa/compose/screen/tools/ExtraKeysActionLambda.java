package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.terminal.TerminalExtraKeysState;

/**
 * Zero-argument key handler. Kinds 0 to 6 are Escape, Tab, Ctrl, Alt, Up, Down and Left; 7 or any
 * other value is Right.
 */
public final class ExtraKeysActionLambda implements rd.a_2 {

    public final int kind;

    public final TerminalExtraKeysState state;
    public final xb.d_2 actionHandler;

    public ExtraKeysActionLambda(final TerminalExtraKeysState state, final xb.d_2 actionHandler, final int kind) {
        this.kind = kind;
        this.state = state;
        this.actionHandler = actionHandler;
    }

    /**
     * Same fields as the other constructor in a different parameter order. Here the order does not
     * choose the kind; the explicit argument does.
     */
    public ExtraKeysActionLambda(final xb.d_2 actionHandler, final TerminalExtraKeysState state, final int kind) {
        this.kind = kind;
        this.actionHandler = actionHandler;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TerminalExtraKeysBarKt.onEscapeKey(this.state, this.actionHandler);

            case 1:
                return TerminalExtraKeysBarKt.onTabKey(this.state, this.actionHandler);

            case 2:
                return TerminalExtraKeysBarKt.onCtrlKey(this.state, this.actionHandler);

            case 3:
                return TerminalExtraKeysBarKt.onAltKey(this.state, this.actionHandler);

            case 4:
                return TerminalExtraKeysBarKt.onUpKey(this.state, this.actionHandler);

            case 5:
                return TerminalExtraKeysBarKt.onDownKey(this.state, this.actionHandler);

            case 6:
                return TerminalExtraKeysBarKt.onLeftKey(this.state, this.actionHandler);

            default:
                return TerminalExtraKeysBarKt.onRightKey(this.state, this.actionHandler);
        }
    }
}
