package io.nekohasekai.sfa.compose.screen.tools;

public final class DefaultActionLambda implements rd.a_2 {

    public final int kind;

    public DefaultActionLambda(int n) {
        this.kind = n;
    }

    /**
     * Kind 0 uses the outbound picker, 1 the exit node picker, anything else the tools screen.
     */
    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            if (this.kind != 1) {

                return ToolsScreenKt.emptyAction();
            }

            return TailscaleExitNodePickerScreenKt.emptyAction();
        }

        return OutboundPickerScreenKt.emptyAction();
    }
}
