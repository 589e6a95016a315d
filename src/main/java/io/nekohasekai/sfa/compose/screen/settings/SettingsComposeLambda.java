package io.nekohasekai.sfa.compose.screen.settings;

import app.compose.o_2;
import rd.p_2;
import t2.m_2;

public final class SettingsComposeLambda implements p_2 {
    public final o_2 host;
    public final int index;
    public final int kind;

    /**
     * host and index reach the chosen target unchanged. Kinds 2 and 3 both go to remote control,
     * and any kind above 5 or below 0 goes to terminal config.
     */
    public SettingsComposeLambda(o_2 host, int index, int kind) {
        this.kind = kind;
        this.host = host;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return CoreSettingsScreenKt.g(host, index, (m_2) composer, ((Integer) changed).intValue());
            case 1:
                return FDroidMirrorScreenKt.r(host, index, (m_2) composer, ((Integer) changed).intValue());
            case 2:
                return RemoteControlScreenKt.d(host, index, (m_2) composer, ((Integer) changed).intValue());
            case 3:
                return RemoteControlScreenKt.n(host, index, (m_2) composer, ((Integer) changed).intValue());
            case 4:
                return SettingsScreenKt.a(host, index, (m_2) composer, ((Integer) changed).intValue());
            case 5:
                return TailscaleFontPickerScreenKt.c(host, index, (m_2) composer, ((Integer) changed).intValue());
            default:
                return TailscaleTerminalConfigScreenKt.e(host, index, (m_2) composer, ((Integer) changed).intValue());
        }
    }
}
