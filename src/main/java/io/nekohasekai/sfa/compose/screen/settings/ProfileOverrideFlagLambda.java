package io.nekohasekai.sfa.compose.screen.settings;

import de.z_2;
import rd.l_2;
import rd.p_2;
import t2.m_2;
import t2.y0_2;

public final class ProfileOverrideFlagLambda implements p_2 {
    public final boolean first;
    public final boolean second;
    public final z_2 holder;
    public final l_2 onAction;
    public final y0_2 stateB;
    public final y0_2 stateC;
    public final y0_2 stateD;
    public final y0_2 stateE;
    public final y0_2 stateF;

    /**
     * The two booleans come last here but first in the call below. Keep both orders in step if
     * either signature changes.
     */
    public ProfileOverrideFlagLambda(
            z_2 holder,
            l_2 onAction,
            y0_2 stateB,
            y0_2 stateC,
            y0_2 stateD,
            y0_2 stateE,
            y0_2 stateF,
            boolean a,
            boolean b
    ) {
        this.first = a;
        this.second = b;
        this.holder = holder;
        this.onAction = onAction;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // There is a single target and no kind. A null or non-Integer second argument throws
        // before the target runs.
        m_2 composerObj = (m_2) composer;
        int changedInt = ((Integer) changed).intValue();
        return ProfileOverrideScreenKt.O(first, second, holder, onAction, stateB, stateC, stateD, stateE, stateF, composerObj, changedInt);
    }
}
