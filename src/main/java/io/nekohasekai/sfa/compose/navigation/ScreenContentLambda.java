package io.nekohasekai.sfa.compose.navigation;

import androidx.navigation.NavHostController;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;

import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileRouteKt;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileViewModel;
import io.nekohasekai.sfa.constant.Status;
import io.nekohasekai.sfa.worldai.WorldAIClientState;
import io.nekohasekai.sfa.worldai.ui.WorldAINodesScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;

public final class ScreenContentLambda implements Function4 {
    // Selects which content this instance forwards to
    public final int variant;
    /**
     * first and second are untyped, and the types they need depend on variant. Variant 0 needs a
     * GroupsViewModel and a Status, and variant 1 an EditProfileViewModel and a NavHostController.
     */
    public final Object first;
    public final Object second;

    public ScreenContentLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                SFANavigationKt.GroupsDestination((GroupsViewModel) this.first, (Status) this.second, (AnimatedContentScope) receiver, (NavBackStackEntry) argument, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            case 1:
                EditProfileRouteKt.EditProfileRoute((EditProfileViewModel) this.first, (NavHostController) this.second, (AnimatedContentScope) receiver, (NavBackStackEntry) argument, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            default:
                // The default branch expects a WorldAIClientState and a Function1, with a LazyItemScope
                // receiver and an Integer argument instead of a scope and an entry.
                WorldAINodesScreenKt.entryCard((WorldAIClientState) this.first, (Function1) this.second, (LazyItemScope) receiver, (Integer) argument, (Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
        }
    }
}
