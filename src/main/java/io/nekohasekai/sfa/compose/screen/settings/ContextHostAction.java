package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import io.nekohasekai.sfa.database.RemoteServer;

import androidx.compose.runtime.MutableState;

public final class ContextHostAction implements kotlin.jvm.functions.Function0 {
    public final Object state;

    public final int kind;

    public final Object context;

    /**
     * This constructor fixes kind to 3, which lands in the default branch. State must therefore be
     * the androidx.activity.compose.ManagedActivityResultLauncher and context a Context.
     */
    public ContextHostAction(Context context, androidx.activity.compose.ManagedActivityResultLauncher browser) {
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
        // State and context hold different types per kind. Kind 1 expects a androidx.navigation.NavController and a
        // RemoteServer, and kind 2 a kotlinx.coroutines.CoroutineScope and a MutableState.
        switch (kind) {
            case 0:
                Object launched;
                PrivilegeSettingsScreenKt.launchPrivilegeRequest((androidx.activity.compose.ManagedActivityResultLauncher) state, (MutableState) context); launched = kotlin.Unit.INSTANCE;
                return launched;
            case 1:
                Object edited;
                RemoteControlScreenKt.onEditRemoteServer((androidx.navigation.NavController) state, (RemoteServer) context); edited = kotlin.Unit.INSTANCE;
                return edited;
            case 2:
                Object refreshed;
                RemoteControlScreenKt.onRefreshRemote((kotlinx.coroutines.CoroutineScope) state, (MutableState) context); refreshed = kotlin.Unit.INSTANCE;
                return refreshed;
            default:
                ServiceSettingsScreenKt.onLaunchRequest((Context) context, (androidx.activity.compose.ManagedActivityResultLauncher) state); obj = kotlin.Unit.INSTANCE;
                return obj;
        }
    }
}
