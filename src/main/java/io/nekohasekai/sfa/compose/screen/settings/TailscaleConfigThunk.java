package io.nekohasekai.sfa.compose.screen.settings;

/**
 * Bound to one androidx.compose.runtime.MutableIntState. Mode 0 is click, 1 is increase and 2 is decrease; anything else resets.
 * The mode comes before the config in the constructor.
 */
public final class TailscaleConfigThunk implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableIntState config;

    public TailscaleConfigThunk(int i, androidx.compose.runtime.MutableIntState tailscaleConfig) {
        this.mode = i;
        this.config = tailscaleConfig;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TailscaleTerminalConfigScreenKt.onTerminalConfigClick(this.config); return kotlin.Unit.INSTANCE;
            case 1:
                TailscaleTerminalConfigScreenKt.onTerminalConfigIncrease(this.config); return kotlin.Unit.INSTANCE;
            case 2:
                TailscaleTerminalConfigScreenKt.onTerminalConfigDecrease(this.config); return kotlin.Unit.INSTANCE;
            default:
                TailscaleTerminalConfigScreenKt.onTerminalConfigReset(this.config); return kotlin.Unit.INSTANCE;
        }
    }
}
