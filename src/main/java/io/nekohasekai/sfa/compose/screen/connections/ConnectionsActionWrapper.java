package io.nekohasekai.sfa.compose.screen.connections;

import io.nekohasekai.sfa.compose.screen.profile.EditProfileContentScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileScreenKt;

import rd.a_2;

import t2.y0_2;

/**
 * No-argument action that passes the stored action and state to one of four dismiss helpers,
 * chosen by kind.
 */
public final class ConnectionsActionWrapper implements a_2 {
    public final int kind;
    public final a_2 action;
    public final y0_2 profile;

    public ConnectionsActionWrapper(a_2 composeFunction0, y0_2 mutableState, int i) {
        this.kind = i;
        this.action = composeFunction0;
        this.profile = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConnectionDetailsScreenKt.dismissAndInvoke(this.action, this.profile);
            case 1:
                return ConnectionItemKt.dismissMenuAndInvoke(this.action, this.profile);
            case 2:
                return EditProfileContentScreenKt.dismissAndInvoke(this.action, this.profile);
            // Any kind above 2, and any negative kind, lands here, so a new kind must get its own
            // case before this branch.
            default:
                return EditProfileScreenKt.dismissAndInvoke(this.action, this.profile);
        }
    }
}
