package io.nekohasekai.sfa.compose.screen.settings;

/**
 * Bound to one t2.w0_2. Mode 0 is click, 1 is increase and 2 is decrease; anything else resets.
 * The mode comes before the config in the constructor.
 */
public final class TailscaleConfigThunk implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final t2.w0_2 config;

    public TailscaleConfigThunk(int i, t2.w0_2 tailscaleConfig) {
        this.mode = i;
        this.config = tailscaleConfig;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return TailscaleTerminalConfigScreenKt.onTerminalConfigClick(this.config);
            case 1:
                return TailscaleTerminalConfigScreenKt.onTerminalConfigIncrease(this.config);
            case 2:
                return TailscaleTerminalConfigScreenKt.onTerminalConfigDecrease(this.config);
            default:
                return TailscaleTerminalConfigScreenKt.onTerminalConfigReset(this.config);
        }
    }
}
