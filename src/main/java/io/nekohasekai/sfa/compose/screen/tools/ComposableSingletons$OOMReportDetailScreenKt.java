package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.R;

import l2.p0_2;
import l2.s1_2;

import o2.ba_2;
import o2.r2_2;
import o2.w0_2;

/**
 * Composable lambdas for OOMReportDetailScreen.
 */
public final class ComposableSingletons$OOMReportDetailScreenKt {

    /**
     * As in the other class, INSTANCE is created before the lambda fields are assigned, so the
     * empty constructor must not touch them.
     */
    public static final ComposableSingletons$OOMReportDetailScreenKt INSTANCE = new ComposableSingletons$OOMReportDetailScreenKt();

    private ComposableSingletons$OOMReportDetailScreenKt() {
    }

    // --- primaryIcon ---
    private static final rd.p_2 primaryIconLambda = new b3.k_2(
            new TwoParamLambda(27), false, -952985135);

    public static dd.y_2 primaryIcon(t2.m_2 composer, int changed) {
        return primaryIconContent(composer, changed);
    }

    /**
     * $dirty is false only when ($changed & 3) == 2, for example 2 or 6, and $skip is bit 0. The
     * icon is drawn only when $impl.O returns true; otherwise $impl.R() is called.
     */
    private static dd.y_2 primaryIconContent(t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            // primaryIcon, secondaryIcon and arrowBackIcon make identical calls with ff.d_2.j().
            // They remain separate fields because each has its own key, index and getter.
            r2_2.b(ff.d_2.j(), null, null, 0L, $impl, 48, 12);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- listIcon ---
    private static final rd.p_2 listIconLambda = new b3.k_2(
            new TwoParamLambda(24), false, 1462841153);

    public static dd.y_2 listIcon(t2.m_2 composer, int changed) {
        return listIconContent(composer, changed);
    }

    private static dd.y_2 listIconContent(t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            r2_2.b(p0_2.B(), null, null, 0L, $impl, 48, 12);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- tintedIcon ---
    private static final rd.p_2 tintedIconLambda = new b3.k_2(
            new TwoParamLambda(25), false, 976781496);

    public static dd.y_2 tintedIcon(t2.m_2 composer, int changed) {
        return tintedIconContent(composer, changed);
    }

    private static dd.y_2 tintedIconContent(t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            // This is the only icon that passes a value read through $impl.j(w0_2.a) instead of
            // 0L, and 4 instead of 12 as the last argument. That value is fetched on every pass
            // through the composer, not fixed when the lambda is built.
            r2_2.b(l2.n.i(), null, null, ((o2.v0_2) $impl.j(w0_2.a)).w, $impl, 48, 4);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- secondaryIcon ---
    private static final rd.p_2 secondaryIconLambda = new b3.k_2(
            new TwoParamLambda(28), false, -1706696676);

    public static dd.y_2 secondaryIcon(t2.m_2 composer, int changed) {
        return secondaryIconContent(composer, changed);
    }

    private static dd.y_2 secondaryIconContent(t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            r2_2.b(ff.d_2.j(), null, null, 0L, $impl, 48, 12);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- metadataLabel ---
    private static final rd.p_2 metadataLabelLambda = new b3.k_2(
            new TwoParamLambda(26), false, -273596815);

    public static dd.y_2 metadataLabel(t2.m_2 composer, int changed) {
        return metadataLabelContent(composer, changed);
    }

    private static dd.y_2 metadataLabelContent(t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            ba_2.b(s1_2.A($impl, R.string.report_metadata), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- arrowBackIcon ---
    private static final rd.p_2 arrowBackIconLambda = new b3.k_2(
            new TwoParamLambda(23), false, -745386509);

    public static dd.y_2 arrowBackIcon(t2.m_2 composer, int changed) {
        return arrowBackIconContent(composer, changed);
    }

    private static dd.y_2 arrowBackIconContent(t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            r2_2.b(ff.d_2.j(), null, null, 0L, $impl, 48, 12);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    public final rd.p_2 getLambda$_952985135$WorldAI_Connect_1_3_1_otherRelease() { return primaryIconLambda; }
    public final rd.p_2 getLambda$1462841153$WorldAI_Connect_1_3_1_otherRelease() { return listIconLambda; }
    public final rd.p_2 getLambda$976781496$WorldAI_Connect_1_3_1_otherRelease() { return tintedIconLambda; }
    public final rd.p_2 getLambda$_1706696676$WorldAI_Connect_1_3_1_otherRelease() { return secondaryIconLambda; }
    public final rd.p_2 getLambda$_273596815$WorldAI_Connect_1_3_1_otherRelease() { return metadataLabelLambda; }
    public final rd.p_2 getLambda$_745386509$WorldAI_Connect_1_3_1_otherRelease() { return arrowBackIconLambda; }
}
