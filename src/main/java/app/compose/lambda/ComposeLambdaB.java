/*
 * Replays composable calls that need four captured objects, dispatching on caseId the same way as
 * the three-value restart lambda. Cases 2 to 4 pass flags and the raw change value to screen and
 * dialog lambdas and return their results. The remaining branches set bit 0 of flags, pass it
 * through t2.s_2.H and return y_2.a. Constructors fix all state, and invoke only reads it, so
 * repeated invocations replay identical calls.
 */
package app.compose.lambda;

import androidx.lifecycle.x_2;

import app.compose.lambda.k_2;

import dd.y_2;

import e4.x0_2;

import h5.z_2;

import i2.g1_2;

import io.nekohasekai.sfa.compose.MainActivity;
import io.nekohasekai.sfa.compose.screen.settings.AppSettingsScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerScreenKt;
import io.nekohasekai.sfa.constant.Alert;

import java.util.List;

import l2.n1_2;

import o2.ma;

/**
 * Composable restart lambda taking (composer, changed); caseId selects which call it replays.
 */
public final class ComposeLambdaB implements rd.p_2 {
    public final Object bound0;
    public final Object bound1;
    public final Object bound2;
    /**
     * Branches 0 to 7 read bound3 with the type each one casts to. The default branch only casts
     * it to rd.l_2.
     */
    public final Object bound3;
    public final int flags;
    public final int caseId;

    /**
     * Fixes caseId to 7. The first argument goes into bound1 and the first k_2 into bound0, so
     * case 7 can pass them back to q2.i_2.a in this constructor's argument order.
     */
    public ComposeLambdaB(z_2 bound1, k_2 bound0, ma bound2, k_2 bound3, int flags) {
        this.caseId = 7;
        this.bound1 = bound1;
        this.bound0 = bound0;
        this.bound2 = bound2;
        this.bound3 = bound3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0:
                {
                    k_2 content = (k_2) bound0;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    // As in the three-value lambda's case 0, bit 0 is added after t2.s_2.H. The
                    // content lambda receives the other three bound values uncast.
                    int changed = t2.s_2.H(flags) | 1;
                    content.d(bound1, bound2, bound3, composer, changed);
                    return y_2.a;
                }
            case 1:
                {
                    h3.r_2 first = (h3.r_2) bound1;
                    i2.z_2 second = (i2.z_2) bound2;
                    rd.l_2 third = (rd.l_2) bound3;
                    k_2 content = (k_2) bound0;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    // The content lambda held in bound0 is passed fourth, after the three values
                    // taken from bound1 to bound3.
                    g1_2.c(first, second, third, content, composer, t2.s_2.H(flags | 1));
                    return y_2.a;
                }
            case 2:
                {
                    MainActivity activity = (MainActivity) bound0;
                    Alert alert = (Alert) bound1;
                    String second = (String) bound2;
                    rd.a_2 third = (rd.a_2) bound3;
                    t2.m_2 composer = (t2.m_2) p1;
                    // The live change value and the untouched flags go to the target, whose return
                    // value is passed back as is.
                    int changed = (Integer) p2;
                    return MainActivity.alertDialogLambda(activity, alert, second, third, flags, composer, changed);
                }
            case 3:
                {
                    String first = (String) bound0;
                    List second = (List) bound1;
                    rd.l_2 third = (rd.l_2) bound2;
                    rd.a_2 fourth = (rd.a_2) bound3;
                    t2.m_2 composer = (t2.m_2) p1;
                    int changed = (Integer) p2;
                    return AppSettingsScreenKt.appSettingsListLambda(first, second, third, fourth, flags, composer, changed);
                }
            case 4:
                {
                    String first = (String) bound0;
                    String second = (String) bound1;
                    String third = (String) bound2;
                    rd.l_2 fourth = (rd.l_2) bound3;
                    t2.m_2 composer = (t2.m_2) p1;
                    int changed = (Integer) p2;
                    return TailscalePeerScreenKt.tailscalePeerLambda(first, second, third, fourth, flags, composer, changed);
                }
            case 5:
                {
                    t3.b_2 first = (t3.b_2) bound0;
                    String second = (String) bound1;
                    h3.r_2 third = (h3.r_2) bound2;
                    x0_2 fourth = (x0_2) bound3;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    // This is one of the few non-dialog branches that read all four fields in
                    // field order, with bound0 first.
                    j1.n.c(first, second, third, fourth, composer, t2.s_2.H(flags | 1));
                    return y_2.a;
                }
            case 6:
                {
                    rd.a_2 first = (rd.a_2) bound1;
                    h3.r_2 second = (h3.r_2) bound2;
                    h5.t_2 third = (h5.t_2) bound3;
                    k_2 content = (k_2) bound0;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    o2.j_2.d(first, second, third, content, composer, t2.s_2.H(flags | 1));
                    return y_2.a;
                }
            case 7:
                {
                    z_2 first = (z_2) bound1;
                    k_2 content = (k_2) bound0;
                    ma second = (ma) bound2;
                    k_2 third = (k_2) bound3;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    // q2.i_2.a receives bound1, bound0, bound2, bound3, which restores the
                    // argument order of the caseId-7 constructor.
                    q2.i_2.a(first, content, second, third, composer, t2.s_2.H(flags | 1));
                    return y_2.a;
                }
            default:
                {
                    // Any caseId not listed lands here. bound1 is passed uncast between the
                    // Boolean and the x_2, and the Boolean cast lets a null bound0 through.
                    Boolean first = (Boolean) bound0;
                    x_2 second = (x_2) bound2;
                    rd.l_2 third = (rd.l_2) bound3;
                    t2.m_2 composer = (t2.m_2) p1;
                    ((Integer) p2).intValue();
                    int changed = t2.s_2.H(flags | 1);
                    n1_2.b(first, bound1, second, third, composer, changed);
                    return y_2.a;
                }
        }
    }

    /**
     * The k_2 comes last in the argument list but is stored in bound0. When the fourth argument is
     * statically a k_2, Java picks this overload over the all-Object one.
     */
    public ComposeLambdaB(Object bound1, Object bound2, Object bound3, k_2 bound0, int flags, int caseId) {
        this.caseId = caseId;
        this.bound1 = bound1;
        this.bound2 = bound2;
        this.bound3 = bound3;
        this.bound0 = bound0;
        this.flags = flags;
    }

    /**
     * Stores all four values in field order, as expected by the dialog and screen branches 2 to 4
     * and by cases 5 and the default.
     */
    public ComposeLambdaB(Object bound0, Object bound1, Object bound2, Object bound3, int flags, int caseId) {
        this.caseId = caseId;
        this.bound0 = bound0;
        this.bound1 = bound1;
        this.bound2 = bound2;
        this.bound3 = bound3;
        this.flags = flags;
    }
}
