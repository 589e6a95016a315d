package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import io.nekohasekai.sfa.database.RemoteServer;

import t2.y0_2;

public final class ContextHostAction implements rd.a_2 {
    public final Object state;

    public final int kind;

    public final Object context;

    /**
     * This constructor fixes kind to 3, which lands in the default branch. State must therefore be
     * the f.m_2 and context a Context.
     */
    public ContextHostAction(Context context, f.m_2 browser) {
        kind = 3;
        this.state = browser;
        this.context = context;
    }

    public ContextHostAction(int kind, Object state, Object context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj;
        // State and context hold different types per kind. Kind 1 expects a b7.o_2 and a
        // RemoteServer, and kind 2 a de.z_2 and a y0_2.
        switch (kind) {
            case 0:
                Object launched;
                launched = PrivilegeSettingsScreenKt.launchPrivilegeRequest((f.m_2) state, (y0_2) context);
                return launched;
            case 1:
                Object edited;
                edited = RemoteControlScreenKt.onEditRemoteServer((b7.o_2) state, (RemoteServer) context);
                return edited;
            case 2:
                Object refreshed;
                refreshed = RemoteControlScreenKt.onRefreshRemote((de.z_2) state, (y0_2) context);
                return refreshed;
            default:
                obj = ServiceSettingsScreenKt.onLaunchRequest((Context) context, (f.m_2) state);
                return obj;
        }
    }
}
