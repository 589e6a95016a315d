/*
 * Replays a composable call when it is invoked with a composer and a boxed change value. caseId
 * picks the call, and the target receives up to three captured objects plus the packed flags, all
 * fixed at construction. Each constructor stores caseId and the captured values, and invoke only
 * reads them, so one instance always replays the same call with the same arguments. Cases 5 to 12
 * pass flags and the raw change value straight to the target and return its result. The other
 * branches derive a change value through t2.s_2.H, discard the target's result and return y_2.a.
 */
package app.compose.lambda;

import androidx.lifecycle.x_2;

import app.compose.lambda.k_2;

import app.compose.d0_2;

import dd.y_2;

import i2.g1_2;

import io.nekohasekai.sfa.compose.MainActivity;
import io.nekohasekai.sfa.compose.base.SelectableMessageDialogKt;
import io.nekohasekai.sfa.compose.component.UpdateDialogKt;
import io.nekohasekai.sfa.compose.component.qr.QRSDialogKt;
import io.nekohasekai.sfa.compose.screen.settings.FDroidMirrorScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.MaxRuntimeOption;
import io.nekohasekai.sfa.compose.screen.tools.NetworkQualityScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHSharedViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleSSHTerminalScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TerminalExtraKeysBarKt;
import io.nekohasekai.sfa.terminal.TerminalExtraKeysState;
import io.nekohasekai.sfa.update.UpdateInfo;

import java.util.List;
import java.util.Map;

import l2.n1_2;

import o2.ma;

import t1.d1_2;
import t1.e0_2;

import t2.o1_2;
import t2.y0_2;

import x1.h1_2;

/**
 * Composable restart lambda taking (composer, changed); caseId selects which call it replays.
 */
public final class ComposeLambdaA implements rd.p_2 {
    /**
     * Captured arguments whose expected types depend on caseId. invoke casts them per branch, so a
     * constructor whose values do not match its caseId fails with a ClassCastException only when
     * invoke runs, not when the object is built.
     */
    public final Object bound0;
    public final Object bound1;
    public final Object bound2;
    /**
     * Packed value from the call site. Most branches set bit 0 on it and pass it through t2.s_2.H.
     * Cases 5 to 12 pass it unchanged next to the live change value, and cases 13 and 16 pass it
     * as a separate argument.
     */
    public final int flags;
    /**
     * Selects the branch in invoke. Any value other than 0 to 18 reaches the default branch, which
     * expects bound0 to be an h1_2 and bound1 to be an Object array.
     */
    public final int caseId;

    /**
     * Fixes caseId to 13 and drops the fourth int. In case 13, flags is passed as the separate
     * trailing argument of k1.g_2.b rather than folded into the change value.
     */
    public ComposeLambdaA(h3.r_2 bound0, k1.c_2 bound1, rd.l_2 bound2, int ignored, int flags) {
        this.caseId = 13;
        this.bound0 = bound0;
        this.bound1 = bound1;
        this.bound2 = bound2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be the composer in every branch. p2 must be a non-null Integer even where its
        // value is discarded, because each branch unboxes it.
        switch (caseId) {
            case 0:
                {
                    k_2 content = (k_2) bound0;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    // Unlike most branches, bit 0 is set after t2.s_2.H rather than before. With
                    // flags 4, H receives 4 here, whereas the other branches would give it 5.
                    int changed = t2.s_2.H(flags) | 1;
                    // bound1 and bound2 reach the content lambda uncast, so their types are
                    // whatever the content expects.
                    content.e(bound1, bound2, composer, changed);
                    return y_2.a;
                }
            case 1:
                {
                    a2.h_2 first = (a2.h_2) bound0;
                    e2.e_2 second = (e2.e_2) bound1;
                    rd.a_2 third = (rd.a_2) bound2;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    // Bit 0 is set before the conversion: flags 6 becomes 7 and then goes through
                    // t2.s_2.H. Most later branches follow the same pattern.
                    c2.u_2.c(first, second, third, composer, t2.s_2.H(flags | 1));
                    return y_2.a;
                }
            case 2:
                {
                    // Here bound0 holds the content lambda, while bound1 and bound2 come first in
                    // the call. This matches the constructor that stores its k_2 argument into
                    // bound0.
                    h3.r_2 first = (h3.r_2) bound1;
                    o1_2 second = (o1_2) bound2;
                    k_2 content = (k_2) bound0;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    xa.a_2.b(first, second, content, composer, t2.s_2.H(flags | 1));
                    return y_2.a;
                }
            case 3:
                {
                    e3.e_2 owner = (e3.e_2) bound2;
                    k_2 content = (k_2) bound0;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    int changed = t2.s_2.H(flags | 1);
                    // bound1 is passed uncast, and the content lambda follows it ahead of the
                    // composer.
                    owner.d(bound1, content, composer, changed);
                    return y_2.a;
                }
            case 4:
                {
                    i2.q_2 first = (i2.q_2) bound1;
                    h3.e_2 second = (h3.e_2) bound2;
                    k_2 content = (k_2) bound0;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    g1_2.a(first, second, content, composer, t2.s_2.H(flags | 1));
                    return y_2.a;
                }
            case 5:
                {
                    List first = (List) bound0;
                    String second = (String) bound1;
                    d0_2 third = (d0_2) bound2;
                    t2.m_2 composer = (t2.m_2) p1;
                    // In this group p2 itself is the change value and flags is forwarded
                    // untouched, so any conversion is left to the target. The target's result is
                    // returned instead of y_2.a.
                    int changed = (Integer) p2;
                    return MainActivity.Content(first, second, third, flags, composer, changed);
                }
            case 6:
                {
                    String first = (String) bound0;
                    String second = (String) bound1;
                    rd.a_2 third = (rd.a_2) bound2;
                    t2.m_2 composer = (t2.m_2) p1;
                    int changed = (Integer) p2;
                    return SelectableMessageDialogKt.selectableMessageDialogLambda(first, second, third, flags, composer, changed);
                }
            case 7:
                {
                    UpdateInfo info = (UpdateInfo) bound0;
                    rd.a_2 second = (rd.a_2) bound1;
                    rd.a_2 third = (rd.a_2) bound2;
                    t2.m_2 composer = (t2.m_2) p1;
                    int changed = (Integer) p2;
                    return UpdateDialogKt.updateDialogLambda(info, second, third, flags, composer, changed);
                }
            case 8:
                {
                    byte[] data = (byte[]) bound0;
                    String second = (String) bound1;
                    rd.a_2 third = (rd.a_2) bound2;
                    t2.m_2 composer = (t2.m_2) p1;
                    int changed = (Integer) p2;
                    return QRSDialogKt.qrsDialogLambda(data, second, third, flags, composer, changed);
                }
            case 9:
                {
                    String first = (String) bound0;
                    Map second = (Map) bound1;
                    Map third = (Map) bound2;
                    t2.m_2 composer = (t2.m_2) p1;
                    int changed = (Integer) p2;
                    return FDroidMirrorScreenKt.fDroidMirrorLambda(first, second, third, flags, composer, changed);
                }
            case 10:
                {
                    MaxRuntimeOption option = (MaxRuntimeOption) bound0;
                    rd.l_2 second = (rd.l_2) bound1;
                    rd.a_2 third = (rd.a_2) bound2;
                    t2.m_2 composer = (t2.m_2) p1;
                    int changed = (Integer) p2;
                    return NetworkQualityScreenKt.maxRuntimeOptionLambda(option, second, third, flags, composer, changed);
                }
            case 11:
                {
                    b7.o_2 first = (b7.o_2) bound0;
                    TailscaleSSHSharedViewModel sharedViewModel = (TailscaleSSHSharedViewModel) bound1;
                    TailscaleStatusViewModel statusViewModel = (TailscaleStatusViewModel) bound2;
                    t2.m_2 composer = (t2.m_2) p1;
                    int changed = (Integer) p2;
                    return TailscaleSSHTerminalScreenKt.tailscaleSSHTerminalLambda(first, sharedViewModel, statusViewModel, flags, composer, changed);
                }
            case 12:
                {
                    String first = (String) bound0;
                    TerminalExtraKeysState.StickyModifierState state = (TerminalExtraKeysState.StickyModifierState) bound1;
                    rd.a_2 third = (rd.a_2) bound2;
                    t2.m_2 composer = (t2.m_2) p1;
                    int changed = (Integer) p2;
                    return TerminalExtraKeysBarKt.stickyModifierKeyLambda(first, state, third, flags, composer, changed);
                }
            case 13:
                {
                    h3.r_2 first = (h3.r_2) bound0;
                    k1.c_2 second = (k1.c_2) bound1;
                    rd.l_2 third = (rd.l_2) bound2;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    // The change value is always H(1) regardless of flags. flags travels as its
                    // own last argument, as set up by the caseId-13 constructor.
                    k1.g_2.b(first, second, third, composer, t2.s_2.H(1), flags);
                    return y_2.a;
                }
            case 14:
                {
                    k1.c_2 first = (k1.c_2) bound1;
                    h3.r_2 second = (h3.r_2) bound2;
                    k_2 content = (k_2) bound0;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    k1.g_2.a(first, second, content, composer, t2.s_2.H(flags | 1));
                    return y_2.a;
                }
            case 15:
                {
                    ma first = (ma) bound1;
                    y0_2 second = (y0_2) bound2;
                    k_2 content = (k_2) bound0;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    q2.i_2.e(first, second, content, composer, t2.s_2.H(flags | 1));
                    return y_2.a;
                }
            case 16:
                {
                    e0_2 first = (e0_2) bound0;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    int changed = t2.s_2.H(1);
                    // bound1 and bound2 are passed uncast around flags, in the order fixed by the
                    // caseId-16 constructor, and the change value is H(1).
                    t1.n.f(first, bound1, flags, bound2, composer, changed);
                    return y_2.a;
                }
            case 17:
                {
                    d1_2 owner = (d1_2) bound2;
                    k_2 content = (k_2) bound0;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    int changed = t2.s_2.H(flags | 1);
                    owner.d(bound1, content, composer, changed);
                    return y_2.a;
                }
            case 18:
                {
                    x_2 first = (x_2) bound0;
                    v6.b_2 second = (v6.b_2) bound1;
                    rd.l_2 third = (rd.l_2) bound2;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    n1_2.c(first, second, third, composer, t2.s_2.H(flags | 1));
                    return y_2.a;
                }
            default:
                {
                    // Any caseId not listed above lands here, so a caller that passes an
                    // unexpected id still needs bound0 and bound1 to fit these casts.
                    h1_2 owner = (h1_2) bound0;
                    Object[] first = (Object[]) bound1;
                    rd.l_2 second = (rd.l_2) bound2;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    owner.b(first, second, composer, t2.s_2.H(flags | 1));
                    return y_2.a;
                }
        }
    }

    /**
     * The caller chooses caseId here, and whichever branch it names must be able to cast bound2,
     * bound1 and bound0 to the types that branch expects.
     */
    public ComposeLambdaA(e3.d_2 bound2, Object bound1, k_2 bound0, int flags, int caseId) {
        this.caseId = caseId;
        this.bound2 = bound2;
        this.bound1 = bound1;
        this.bound0 = bound0;
        this.flags = flags;
    }

    /**
     * Argument order differs from field order: the first argument lands in bound1, the second in
     * bound2 and the k_2 in bound0. When the third argument is statically a k_2, Java picks this
     * overload over the all-Object one because it is more specific.
     */
    public ComposeLambdaA(Object bound1, Object bound2, k_2 bound0, int flags, int caseId) {
        this.caseId = caseId;
        this.bound1 = bound1;
        this.bound2 = bound2;
        this.bound0 = bound0;
        this.flags = flags;
    }

    /**
     * Stores the arguments in field order. It suits branches whose bound values need no
     * reordering, such as the screen and dialog lambdas of cases 5 to 12.
     */
    public ComposeLambdaA(Object bound0, Object bound1, Object bound2, int flags, int caseId) {
        this.caseId = caseId;
        this.bound0 = bound0;
        this.bound1 = bound1;
        this.bound2 = bound2;
        this.flags = flags;
    }

    /**
     * Fixes caseId to 15, with the same bound1, bound2, bound0 argument order as the general k_2
     * overload.
     */
    public ComposeLambdaA(ma bound1, y0_2 bound2, k_2 bound0, int flags) {
        this.caseId = 15;
        this.bound1 = bound1;
        this.bound2 = bound2;
        this.bound0 = bound0;
        this.flags = flags;
    }

    /**
     * Fixes caseId to 16 and drops the last int. flags sits between the two Object values,
     * mirroring the order in which case 16 passes them to t1.n.f.
     */
    public ComposeLambdaA(e0_2 bound0, Object bound1, int flags, Object bound2, int ignored) {
        this.caseId = 16;
        this.bound0 = bound0;
        this.bound1 = bound1;
        this.flags = flags;
        this.bound2 = bound2;
    }
}
