package io.nekohasekai.sfa.compose.screen.settings;

import rd.l_2;
import t2.y0_2;

public final class AppSettingsStringLambda implements l_2 {
    public final y0_2 state;
    public final y0_2 target;
    public final int kind;

    public AppSettingsStringLambda(y0_2 state, y0_2 target, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    /**
     * Every kind needs a String input. Kind 0 goes to app settings, 1 to the remote server editor
     * and anything else to the mirror screen, with state and target in the same order for all.
     */
    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                String backupDialogPassword = (String) input;
                return AppSettingsScreenKt.D(state, target, backupDialogPassword);
            case 1:
                String remoteString1 = (String) input;
                return EditRemoteServerScreenKt.a(state, target, remoteString1);
            default:
                String remoteString = (String) input;
                return FDroidMirrorScreenKt.k(state, target, remoteString);
        }
    }
}
