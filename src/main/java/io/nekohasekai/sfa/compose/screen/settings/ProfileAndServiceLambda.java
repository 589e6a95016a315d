package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import de.z_2;
import p1.x_2;
import rd.l_2;
import rd.q_2;
import t2.m_2;
import t2.y0_2;

public final class ProfileAndServiceLambda implements q_2 {
    public final Context context;
    public final z_2 scope;
    public final l_2 onAction;
    public final y0_2 state;
    public final int kind;

    /**
     * Both constructors take the same four types in a different order, and that order alone fixes
     * the kind. Passing scope first selects the profile override target; passing context first
     * selects service settings.
     */
    public ProfileAndServiceLambda(z_2 scope, l_2 onAction, Context context, y0_2 target) {
        this.kind = 0;
        this.scope = scope;
        this.onAction = onAction;
        this.context = context;
        this.state = target;
    }

    public ProfileAndServiceLambda(Context context, z_2 scope, l_2 onAction, y0_2 state) {
        this.kind = 1;
        this.context = context;
        this.scope = scope;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object source, Object composer, Object changed) {
        x_2 contentScope = (x_2) source;
        m_2 composerObj = (m_2) composer;
        int changedInt = ((Integer) changed).intValue();
        // Only kind 0 has its own case; kind 1 reaches service settings through the default
        // branch.
        switch (kind) {
            case 0:
                return ProfileOverrideScreenKt.P(context, scope, onAction, state, contentScope, composerObj, changedInt);
            default:
                return ServiceSettingsScreenKt.a(context, scope, onAction, state, contentScope, composerObj, changedInt);
        }
    }
}
