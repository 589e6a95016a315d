/*
 * Packs thirty distinct one-argument targets into one Function1 class and chooses one by the
 * variant fixed at construction. invoke casts the value to the type the chosen target takes and
 * returns that target's result unchanged, so unlike the sibling lambdas it does not always return
 * Unit. The targets sit in navigation, log, privilege settings, profile editing, per-app proxy and
 * database classes.
 */
package io.nekohasekai.sfa.compose.navigation;

import app.compose.h0_2;

import g1.m_2;

import io.nekohasekai.sfa.compose.screen.log.BaseLogViewModel;
import io.nekohasekai.sfa.compose.screen.log.ProcessedLogEntry;
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsManageScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileContentScreenKt;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileRouteKt;
import io.nekohasekai.sfa.compose.screen.profile.EditProfileScreenKt;
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreenKt;
import io.nekohasekai.sfa.compose.shared.PackageCache;
import io.nekohasekai.sfa.database.Profile_Dao_Impl;
import io.nekohasekai.sfa.database.RemoteServer_Dao_Impl;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ScreenMapper implements Function1 {
    // Selects which function this instance forwards to
    public final int variant;

    /**
     * variant is the only state. Values 0 to 28 pick their own case, and every other value,
     * negative or 29 and above, picks RemoteServer_Dao_Impl.c.
     */
    public ScreenMapper(int variant) {
        this.variant = variant;
    }

    /**
     * A wrong argument type throws ClassCastException at the cast before any target runs, while a
     * null passes every cast and reaches the target.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return SFANavigationKt.V((b7.h_2) value);
            case 1:
                return SFANavigationKt.m0((b7.h_2) value);
            case 2:
                return BaseLogViewModel.b((ProcessedLogEntry) value);
            case 3:
                return PrivilegeSettingsManageScreenKt.appKey((PackageCache) value);
            case 4:
                return EditProfileContentScreenKt.H((Integer) value);
            case 5:
                return EditProfileContentScreenKt.F((Integer) value);
            case 6:
                return EditProfileRouteKt.i((b7.h_2) value);
            case 7:
                return EditProfileRouteKt.f((m_2) value);
            case 8:
                return EditProfileRouteKt.p((m_2) value);
            case 9:
                return EditProfileRouteKt.k((m_2) value);
            case 10:
                return EditProfileRouteKt.y((m_2) value);
            case 11:
                return EditProfileRouteKt.q((m_2) value);
            case 12:
                return EditProfileRouteKt.m((m_2) value);
            case 13:
                return EditProfileRouteKt.r((m_2) value);
            case 14:
                return EditProfileRouteKt.u((b7.h_2) value);
            case 15:
                return EditProfileRouteKt.t((m_2) value);
            case 16:
                return EditProfileRouteKt.o((m_2) value);
            case 17:
                return EditProfileRouteKt.h((m_2) value);
            case 18:
                return EditProfileRouteKt.n((m_2) value);
            case 19:
                return EditProfileRouteKt.c((h0_2) value);
            case 20:
                return EditProfileRouteKt.j((h0_2) value);
            case 21:
                return EditProfileRouteKt.b((m_2) value);
            case 22:
                // Boolean and Integer arguments are cast as boxed objects and are not unboxed in
                // this class.
                return EditProfileScreenKt.v((Boolean) value);
            case 23:
                return EditProfileScreenKt.z((String) value);
            case 24:
                // Only the raw Map.Entry type is checked here, because generic key and value types
                // are erased and not verified at the cast.
                return PerAppProxyScreenKt.scanEntryKey((Map.Entry) value);
            case 25:
                return PerAppProxyScreenKt.appKey((PackageCache) value);
            case 26:
                // Cases 26 to 28 and the default all take t7.a_2 but call different targets, so
                // the exact variant number decides the result even when the argument type fits.
                return Profile_Dao_Impl.c((t7.a_2) value);
            case 27:
                return Profile_Dao_Impl.g((t7.a_2) value);
            case 28:
                return Profile_Dao_Impl.j((t7.a_2) value);
            default:
                return RemoteServer_Dao_Impl.c((t7.a_2) value);
        }
    }
}
