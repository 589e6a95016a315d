package io.nekohasekai.sfa.compose.screen.settings;

import io.nekohasekai.sfa.database.RemoteServer;
import rd.p_2;
import t2.m_2;

public final class RemoteControlServerLambda implements p_2 {
    public final RemoteServer server;
    public final int kind;

    /**
     * Kind 0 selects one remote control target and any other kind the second. Both receive the
     * same server unchanged.
     */
    public RemoteControlServerLambda(RemoteServer server, int kind) {
        this.kind = kind;
        this.server = server;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return RemoteControlScreenKt.l(this.server, (m_2) p1, ((Integer) p2).intValue());
            default:
                return RemoteControlScreenKt.a(this.server, (m_2) p1, ((Integer) p2).intValue());
        }
    }
}
