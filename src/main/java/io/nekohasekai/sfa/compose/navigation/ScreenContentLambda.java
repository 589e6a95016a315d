package io.nekohasekai.sfa.compose.navigation;

import app.compose.d0_2;

import g1.k_2;

import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsViewModel;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileRouteKt;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileViewModel;
import io.nekohasekai.sfa.constant.Status;
import io.nekohasekai.sfa.worldai.WorldAIClientState;
import io.nekohasekai.sfa.worldai.ui.WorldAINodesScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import t2.m_2;

public final class ScreenContentLambda implements Function4 {
    // Selects which content this instance forwards to
    public final int variant;
    /**
     * first and second are untyped, and the types they need depend on variant. Variant 0 needs a
     * GroupsViewModel and a Status, and variant 1 an EditProfileViewModel and a d0_2.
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
                return SFANavigationKt.B((GroupsViewModel) this.first, (Status) this.second, (k_2) receiver, (b7.i_2) argument, (m_2) composer, (Integer) changed);
            case 1:
                return EditProfileRouteKt.g((EditProfileViewModel) this.first, (d0_2) this.second, (k_2) receiver, (b7.i_2) argument, (m_2) composer, (Integer) changed);
            default:
                // The default branch expects a WorldAIClientState and a Function1, with an r1.b_2
                // receiver and an Integer argument instead of k_2 and b7.i_2.
                return WorldAINodesScreenKt.e((WorldAIClientState) this.first, (Function1) this.second, (r1.b_2) receiver, (Integer) argument, (m_2) composer, (Integer) changed);
        }
    }
}
