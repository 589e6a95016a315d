/*
 * Binds a RemoteServer to a composable call. Invoking it with a Composer and changed flags draws
 * remoteServerName for kind 0 and remoteServerUrl for any other kind, and both receive the same
 * stored server.
 */
package io.nekohasekai.sfa.compose.screen.settings;

import io.nekohasekai.sfa.database.RemoteServer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RemoteControlServerLambda implements Function2 {
    public final RemoteServer server;
    public final int kind;

    public RemoteControlServerLambda(RemoteServer server, int kind) {
        this.kind = kind;
        this.server = server;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the kind picks the branch. The server is not read here, only passed on, and no null
        // check is made on it.
        switch (kind) {
            case 0:
                RemoteControlScreenKt.remoteServerName(this.server, (Composer) p1, ((Integer) p2).intValue()); return kotlin.Unit.INSTANCE;
            default:
                RemoteControlScreenKt.remoteServerUrl(this.server, (Composer) p1, ((Integer) p2).intValue()); return kotlin.Unit.INSTANCE;
        }
    }
}
