package io.nekohasekai.sfa.compose.screen.dashboard;

import p1.v1_2;

import rd.q_2;
import t2.m_2;

/**
 * Index ranges: 0–1 DashboardScreen, 2 DashboardSettingsBottomSheet, 3–4 GroupsCard, and 5 and
 * above, negatives included, ProfilesCard.
 */
public final class DashboardComposableFunction implements q_2 {
    public final int index;

    public DashboardComposableFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                return ComposableSingletons$DashboardScreenKt.e((v1_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 1:
                return ComposableSingletons$DashboardScreenKt.d((v1_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 2:
                return ComposableSingletons$DashboardSettingsBottomSheetKt.a((v1_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 3:
                // Indices 3 and 4 expect an r1.b_2 as the first argument, not a v1_2. Passing the
                // other scope throws ClassCastException.
                return ComposableSingletons$GroupsCardKt.b((r1.b_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 4:
                return ComposableSingletons$GroupsCardKt.c((r1.b_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            case 5:
                return ComposableSingletons$ProfilesCardKt.j((v1_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
            default:
                return ComposableSingletons$ProfilesCardKt.f((v1_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
