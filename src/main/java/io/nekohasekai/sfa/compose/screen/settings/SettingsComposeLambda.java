/*
 * Captures a NavController and an index. When invoked with a Composer and changed flags, it passes
 * both to one of six per-screen functions chosen by kind: coreSettingsRestart,
 * fDroidMirrorRestart, remoteControlRestart, settingsRestart, tailscaleFontPickerRestart or
 * tailscaleTerminalConfigRestart.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SettingsComposeLambda implements Function2 {
    public final NavController host;
    public final int index;
    public final int kind;

    /**
     * The index is carried unchanged to the target. The kind is not checked, so any value outside
     * 0 to 5 runs tailscaleTerminalConfigRestart.
     */
    public SettingsComposeLambda(NavController host, int index, int kind) {
        this.kind = kind;
        this.host = host;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                CoreSettingsScreenKt.coreSettingsRestart(host, index, (Composer) composer, ((Integer) changed).intValue()); return kotlin.Unit.INSTANCE;
            case 1:
                FDroidMirrorScreenKt.fDroidMirrorRestart(host, index, (Composer) composer, ((Integer) changed).intValue()); return kotlin.Unit.INSTANCE;
            // Kinds 2 and 3 make the identical call to remoteControlRestart with the same host and
            // index.
            case 2:
                RemoteControlScreenKt.remoteControlRestart(host, index, (Composer) composer, ((Integer) changed).intValue()); return kotlin.Unit.INSTANCE;
            case 3:
                RemoteControlScreenKt.remoteControlRestart(host, index, (Composer) composer, ((Integer) changed).intValue()); return kotlin.Unit.INSTANCE;
            case 4:
                SettingsScreenKt.settingsRestart(host, index, (Composer) composer, ((Integer) changed).intValue()); return kotlin.Unit.INSTANCE;
            case 5:
                TailscaleFontPickerScreenKt.tailscaleFontPickerRestart(host, index, (Composer) composer, ((Integer) changed).intValue()); return kotlin.Unit.INSTANCE;
            default:
                TailscaleTerminalConfigScreenKt.tailscaleTerminalConfigRestart(host, index, (Composer) composer, ((Integer) changed).intValue()); return kotlin.Unit.INSTANCE;
        }
    }
}
