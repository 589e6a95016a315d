package io.nekohasekai.sfa.compose.navigation;

import app.compose.d0_2;

import g1.k_2;

import io.nekohasekai.sfa.worldai.WorldAIClientState;
import io.nekohasekai.sfa.worldai.ui.WorldAINodesScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import t2.m_2;

public final class NewProfileScreenLambda implements Function4 {
    // Selects which content this instance forwards to
    public final int variant;
    /**
     * The fields are untyped. Variant 0 expects a Function0, a NewProfileArgs and a d0_2. Any
     * other variant expects a WorldAIClientState and two Function1 values.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public NewProfileScreenLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return SFANavigationKt.E0((Function0) this.first, (NewProfileArgs) this.second, (d0_2) this.third, (k_2) receiver, (b7.i_2) argument, (m_2) composer, (Integer) changed);
            default:
                // Here the receiver must be an r1.b_2 and the argument an Integer.
                return WorldAINodesScreenKt.d((WorldAIClientState) this.first, (Function1) this.second, (Function1) this.third, (r1.b_2) receiver, (Integer) argument, (m_2) composer, (Integer) changed);
        }
    }
}
