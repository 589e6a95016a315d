package io.nekohasekai.sfa.compose.screen.dashboard;

import rd.p_2;
import t2.m_2;

/**
 * Maps a fixed index to one singleton across four ComposableSingletons classes. The index values
 * are a contract with the code that creates instances: reordering the cases changes what every
 * existing index resolves to.
 */
public final class ComposableSingletonsFunction implements p_2 {
    public final int index;

    public ComposableSingletonsFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index ranges: 0–4 DashboardScreen, 5–6 DashboardSettingsBottomSheet, 7–8 GroupsCard,
        // 9–21 ProfilePickerSheet, 22 and up ProfilesCard. The method letters are not in index
        // order, so they can't be derived from the index.
        int i = this.index;
        m_2 composer = (m_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ComposableSingletons$DashboardScreenKt.a(composer, intValue);
            case 1:
                return ComposableSingletons$DashboardScreenKt.f(composer, intValue);
            case 2:
                return ComposableSingletons$DashboardScreenKt.c(composer, intValue);
            case 3:
                return ComposableSingletons$DashboardScreenKt.g(composer, intValue);
            case 4:
                return ComposableSingletons$DashboardScreenKt.b(composer, intValue);
            case 5:
                return ComposableSingletons$DashboardSettingsBottomSheetKt.c(composer, intValue);
            case 6:
                return ComposableSingletons$DashboardSettingsBottomSheetKt.b(composer, intValue);
            case 7:
                return ComposableSingletons$GroupsCardKt.a(composer, intValue);
            case 8:
                return ComposableSingletons$GroupsCardKt.d(composer, intValue);
            case 9:
                return ComposableSingletons$ProfilePickerSheetKt.k(composer, intValue);
            case 10:
                return ComposableSingletons$ProfilePickerSheetKt.a(composer, intValue);
            case 11:
                return ComposableSingletons$ProfilePickerSheetKt.b(composer, intValue);
            case 12:
                return ComposableSingletons$ProfilePickerSheetKt.m(composer, intValue);
            case 13:
                return ComposableSingletons$ProfilePickerSheetKt.j(composer, intValue);
            case 14:
                return ComposableSingletons$ProfilePickerSheetKt.l(composer, intValue);
            case 15:
                return ComposableSingletons$ProfilePickerSheetKt.h(composer, intValue);
            case 16:
                return ComposableSingletons$ProfilePickerSheetKt.e(composer, intValue);
            case 17:
                return ComposableSingletons$ProfilePickerSheetKt.f(composer, intValue);
            case 18:
                return ComposableSingletons$ProfilePickerSheetKt.c(composer, intValue);
            case 19:
                return ComposableSingletons$ProfilePickerSheetKt.i(composer, intValue);
            case 20:
                return ComposableSingletons$ProfilePickerSheetKt.g(composer, intValue);
            case 21:
                return ComposableSingletons$ProfilePickerSheetKt.d(composer, intValue);
            case 22:
                return ComposableSingletons$ProfilesCardKt.x(composer, intValue);
            case 23:
                return ComposableSingletons$ProfilesCardKt.r(composer, intValue);
            case 24:
                return ComposableSingletons$ProfilesCardKt.k(composer, intValue);
            case 25:
                return ComposableSingletons$ProfilesCardKt.a(composer, intValue);
            case 26:
                return ComposableSingletons$ProfilesCardKt.p(composer, intValue);
            case 27:
                return ComposableSingletons$ProfilesCardKt.c(composer, intValue);
            case 28:
                return ComposableSingletons$ProfilesCardKt.v(composer, intValue);
            // Catches 29 and every unlisted value, negatives included. An out-of-range index never
            // fails; it renders g instead.
            default:
                return ComposableSingletons$ProfilesCardKt.g(composer, intValue);
        }
    }
}
