package io.nekohasekai.sfa.compose.screen.dashboard;

import io.nekohasekai.sfa.database.Profile;

import rd.p_2;
import t2.m_2;

/**
 * The index picks the argument types as well as the target. Indices 0–14 expect an m_2 and an
 * Integer; 15 and above treat both arguments as data.
 */
public final class ComposableSingletonsDispatcher implements p_2 {
    public final int index;

    public ComposableSingletonsDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        switch (i) {
            case 0:
                return ComposableSingletons$ProfilesCardKt.w((m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$ProfilesCardKt.b((m_2) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$ProfilesCardKt.e((m_2) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$ProfilesCardKt.n((m_2) obj, ((Integer) obj2).intValue());
            case 4:
                return ComposableSingletons$ProfilesCardKt.h((m_2) obj, ((Integer) obj2).intValue());
            case 5:
                return ComposableSingletons$ProfilesCardKt.i((m_2) obj, ((Integer) obj2).intValue());
            case 6:
                return ComposableSingletons$ProfilesCardKt.m((m_2) obj, ((Integer) obj2).intValue());
            case 7:
                return ComposableSingletons$ProfilesCardKt.t((m_2) obj, ((Integer) obj2).intValue());
            case 8:
                return ComposableSingletons$ProfilesCardKt.y((m_2) obj, ((Integer) obj2).intValue());
            case 9:
                return ComposableSingletons$ProfilesCardKt.s((m_2) obj, ((Integer) obj2).intValue());
            case 10:
                return ComposableSingletons$ProfilesCardKt.l((m_2) obj, ((Integer) obj2).intValue());
            case 11:
                return ComposableSingletons$ProfilesCardKt.d((m_2) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$ProfilesCardKt.q((m_2) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$ProfilesCardKt.u((m_2) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$ProfilesCardKt.o((m_2) obj, ((Integer) obj2).intValue());
            case 15:
                // These casts don't unbox, so null arguments pass through as null. Index 15 takes
                // two Integers; 16 takes an Integer and a CardGroup.
                return DashboardCardRendererKt.d((Integer) obj, (Integer) obj2);
            case 16:
                return DashboardSettingsBottomSheetKt.i((Integer) obj, (CardGroup) obj2);
            // Index 17 and up, and any negative, lands here and needs an Integer and a Profile.
            // Reaching it with an m_2 first argument throws ClassCastException.
            default:
                return ProfilePickerSheetKt.q((Integer) obj, (Profile) obj2);
        }
    }
}
