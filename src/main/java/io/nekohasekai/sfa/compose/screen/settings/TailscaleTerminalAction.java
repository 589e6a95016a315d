/*
 * Renders one piece of the terminal config UI from a single MutableIntState: mode 0 the title, 1
 * the content, and any other value the value display, each in TailscaleTerminalConfigScreenKt.
 */
package io.nekohasekai.sfa.compose.screen.settings;

public final class TailscaleTerminalAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.compose.runtime.MutableIntState config;

    /**
     * The mode comes before the state, the same order TailscaleConfigThunk uses.
     */
    public TailscaleTerminalAction(int i, androidx.compose.runtime.MutableIntState tailscaleConfig) {
        this.mode = i;
        this.config = tailscaleConfig;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer.
        switch (this.mode) {
            case 0:
                TailscaleTerminalConfigScreenKt.terminalConfigTitle(this.config, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            case 1:
                TailscaleTerminalConfigScreenKt.terminalConfigContent(this.config, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
            default:
                TailscaleTerminalConfigScreenKt.terminalConfigValue(this.config, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue()); return kotlin.Unit.INSTANCE;
        }
    }
}
