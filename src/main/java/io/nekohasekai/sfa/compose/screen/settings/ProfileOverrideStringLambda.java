package io.nekohasekai.sfa.compose.screen.settings;

import de.z_2;
import rd.l_2;
import t2.y0_2;

public final class ProfileOverrideStringLambda implements l_2 {
    public final boolean first;
    public final boolean second;
    public final z_2 holder;
    public final y0_2 stateA;
    public final y0_2 stateB;
    public final y0_2 stateC;
    public final y0_2 stateD;
    public final l_2 onAction;
    public final y0_2 stateE;

    /**
     * Constructor order and call order differ. onAction is second here but eighth in the call, and
     * the booleans move to the front. Keep them aligned when editing either side.
     */
    public ProfileOverrideStringLambda(
            z_2 holder,
            l_2 onAction,
            y0_2 stateA,
            y0_2 stateB,
            y0_2 stateC,
            y0_2 stateD,
            y0_2 stateE,
            boolean a,
            boolean b
    ) {
        this.first = a;
        this.second = b;
        this.holder = holder;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.onAction = onAction;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke(Object input) {
        // Input must be a non-null Boolean, or unboxing throws NullPointerException.
        return ProfileOverrideScreenKt.J(first, second, holder, stateA, stateB, stateC, stateD, onAction, stateE, ((Boolean) input).booleanValue());
    }
}
