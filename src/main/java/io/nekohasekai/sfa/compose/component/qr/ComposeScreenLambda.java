package io.nekohasekai.sfa.compose.component.qr;

import app.compose.o_2;

import dd.y_2;

import h3.r_2;

import io.nekohasekai.sfa.bg.ServiceConnection;
import io.nekohasekai.sfa.compose.screen.dashboard.ProfileSelectorButtonKt;
import io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel;
import io.nekohasekai.sfa.compose.screen.settings.ServiceSettingsScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.NetworkQualityScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.NetworkQualityViewModel;
import io.nekohasekai.sfa.compose.screen.tools.STUNTestScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.STUNTestViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TerminalExtraKeysBarKt;
import io.nekohasekai.sfa.constant.Status;
import io.nekohasekai.sfa.database.Profile;
import io.nekohasekai.sfa.terminal.TerminalExtraKeysState;

import o3.s_2;

import rd.l_2;
import rd.p_2;

import t1.n;
import t1.o0_2;

import t2.m_2;

/**
 * Holds the bodies of eight two-argument callbacks in one class. Variant picks the body, and each
 * case casts first, second and third back to the types it needs. A constructor must therefore
 * store values in the slots its variant reads, or invoke throws ClassCastException.
 */
public final class ComposeScreenLambda implements p_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedValue;
    public final int intArg1;
    // selects which lambda body invoke runs
    public final int variant;

    /**
     * Builds variant 1. Profile goes into second and onDismiss into first because case 1 reads
     * them in that order.
     */
    public ComposeScreenLambda(Profile profile, rd.a_2 onDismiss, r_2 modifier, int changed, int flags) {
        this.variant = 1;
        this.second = profile;
        this.first = onDismiss;
        this.third = modifier;
        this.changedValue = changed;
        this.intArg1 = flags;
    }

    /**
     * Builds variant 7, which falls through to the default branch.
     */
    public ComposeScreenLambda(Object value, int changed, o0_2 state, b3.k_2 content, int flags) {
        this.variant = 7;
        this.first = value;
        this.changedValue = changed;
        this.second = state;
        this.third = content;
        this.intArg1 = flags;
    }

    /**
     * Generic form for the other variants. Any variant outside 0 to 6 gets the default branch's
     * casts.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, int changedValue, int intArg1, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedValue = changedValue;
        this.intArg1 = intArg1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                return QRScanSheetKt.recomposeScanSheet((rd.a_2) first, (l_2) second, (QRScanViewModel) third, changedValue, intArg1, (m_2) composer, (Integer) changed);
            case 1:
                return ProfileSelectorButtonKt.recomposeProfileSelectorButton((Profile) second, (rd.a_2) first, (r_2) third, changedValue, intArg1, (m_2) composer, (Integer) changed);
            case 2:
                return ServiceSettingsScreenKt.recomposeServiceSettings((o_2) first, (ServiceConnection) second, (Status) third, changedValue, intArg1, (m_2) composer, (Integer) changed);
            case 3:
                return NetworkQualityScreenKt.recomposeNetworkQuality((o_2) first, (Status) second, (NetworkQualityViewModel) third, changedValue, intArg1, (m_2) composer, (Integer) changed);
            case 4:
                return STUNTestScreenKt.recomposeStunTest((o_2) first, (Status) second, (STUNTestViewModel) third, changedValue, intArg1, (m_2) composer, (Integer) changed);
            case 5:
                return TailscalePeerScreenKt.recomposeTailscalePeer((String) first, (String) second, (s_2) third, changedValue, intArg1, (m_2) composer, (Integer) changed);
            case 6:
                return TerminalExtraKeysBarKt.recomposeExtraKeysBar((xb.d_2) first, (TerminalExtraKeysState) second, (r_2) third, changedValue, intArg1, (m_2) composer, (Integer) changed);
            default: {
                o0_2 state = (o0_2) second;
                b3.k_2 content = (b3.k_2) third;
                m_2 composerValue = (m_2) composer;
                ((Integer) changed).getClass();
                // Bit 0 is forced on before the call, e.g. an intArg1 of 6 becomes 7.
                int updatedFlags = t2.s_2.H(intArg1 | 1);
                n.d(first, changedValue, state, content, composerValue, updatedFlags);
                return y_2.a;
            }
        }
    }
}
