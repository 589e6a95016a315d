package io.nekohasekai.sfa.compose.screen.settings;

import app.compose.o_2;
import rd.p_2;
import t2.m_2;

public final class RemoteServerToggleLambda implements p_2 {
    public final int kind;
    public final boolean enabled;
    public final o_2 host;

    /**
     * The constructor takes kind first and enabled last, while both targets receive enabled before
     * host. Kind 0 goes to the remote server editor and any other kind to the theme picker.
     */
    public RemoteServerToggleLambda(int kind, o_2 host, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return EditRemoteServerScreenKt.k(enabled, host, (m_2) p1, ((Integer) p2).intValue());
            default:
                return TailscaleThemePickerScreenKt.themePickerContent(enabled, host, (m_2) p1, ((Integer) p2).intValue());
        }
    }
}
