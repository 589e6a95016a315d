package io.nekohasekai.sfa.compose.navigation;

import androidx.navigation.NavHostController;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;

import io.nekohasekai.sfa.worldai.WorldAIClientState;
import io.nekohasekai.sfa.worldai.ui.WorldAINodesScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

public final class NewProfileScreenLambda implements Function4 {
    // Selects which content this instance forwards to
    public final int variant;
    /**
     * The fields are untyped. Variant 0 expects a Function0, a NewProfileArgs and a NavHostController. Any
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
                SFANavigationKt.NewProfileDestination((Function0) this.first, (NewProfileArgs) this.second, (NavHostController) this.third, (AnimatedContentScope) receiver, (NavBackStackEntry) argument, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            default:
                // Here the receiver must be a LazyItemScope and the argument an Integer.
                WorldAINodesScreenKt.nodeRow((WorldAIClientState) this.first, (Function1) this.second, (Function1) this.third, (LazyItemScope) receiver, (Integer) argument, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
        }
    }
}
