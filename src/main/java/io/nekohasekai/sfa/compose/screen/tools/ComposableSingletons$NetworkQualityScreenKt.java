package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.R;

import l2.s1_2;

import o2.ba_2;
import o2.r2_2;

import p1.v1_2;

/**
 * Composable lambdas for NetworkQualityScreen.
 */
public final class ComposableSingletons$NetworkQualityScreenKt {

    /**
     * Static fields initialise in textual order, so INSTANCE is built while every lambda field
     * below is still null. The constructor must stay free of reads of those fields, or it would
     * see null.
     */
    public static final ComposableSingletons$NetworkQualityScreenKt INSTANCE = new ComposableSingletons$NetworkQualityScreenKt();

    private ComposableSingletons$NetworkQualityScreenKt() {
    }

    // --- networkQualityTitle ---
    private static final rd.p_2 networkQualityTitleLambda = new b3.k_2(
            new TwoParamLambda(17), false, 889479731);

    /**
     * Only forwards to the private content method with the same arguments; the public wrappers
     * below all follow this pattern.
     */
    public static dd.y_2 networkQualityTitle(t2.m_2 composer, int changed) {
        return networkQualityTitleContent(composer, changed);
    }

    /**
     * Two-parameter form that tests bits 0–1 of $changed. $dirty is false only when those bits
     * equal 2. For example, $changed 2 or 6 gives false, while 0, 1 or 3 gives true. $skip is bit
     * 0 alone, so 3 gives $skip 1 with $dirty true. The text is emitted only when $impl.O returns
     * true; otherwise $impl.R() is called and nothing else happens here.
     */
    private static dd.y_2 networkQualityTitleContent(t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            // Every text call in both classes passes this same argument list, differing only in
            // the string resource. A change to the trailing ints should be made consistently
            // across them.
            ba_2.b(s1_2.A($impl, R.string.network_quality), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- urlLabel ---
    private static final rd.p_2 urlLabelLambda = new b3.k_2(
            new TwoParamLambda(18), false, -1252589100);

    public static dd.y_2 urlLabel(t2.m_2 composer, int changed) {
        return urlLabelContent(composer, changed);
    }

    private static dd.y_2 urlLabelContent(t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            ba_2.b(s1_2.A($impl, R.string.network_quality_url), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- maxRuntimeLabel ---
    private static final rd.p_2 maxRuntimeLabelLambda = new b3.k_2(
            new TwoParamLambda(19), false, 882917905);

    public static dd.y_2 maxRuntimeLabel(t2.m_2 composer, int changed) {
        return maxRuntimeLabelContent(composer, changed);
    }

    private static dd.y_2 maxRuntimeLabelContent(t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            ba_2.b(s1_2.A($impl, R.string.network_quality_max_runtime), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- startButton ---
    private static final rd.q_2 startButtonLambda = new b3.k_2(
            new ThreeParamLambda(1), false, -1174573174);

    public static dd.y_2 startButton(v1_2 scope, t2.m_2 composer, int changed) {
        return startButtonContent(scope, composer, changed);
    }

    /**
     * Three-parameter form where mask 17 is binary 10001, covering bits 0 and 4 only. $dirty is
     * false exactly when bit 4 is set and bit 0 is clear. For example, 16 and 18 (18 & 17 = 16)
     * give false, while 17 and 0 give true. Bits 1–3 never affect the result. The scope receiver
     * is never read.
     */
    private static dd.y_2 startButtonContent(v1_2 $this$Button, t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            ba_2.b(s1_2.A($impl, R.string.network_quality_start), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- cancelButton ---
    private static final rd.q_2 cancelButtonLambda = new b3.k_2(
            new ThreeParamLambda(2), false, -100467315);

    public static dd.y_2 cancelButton(v1_2 scope, t2.m_2 composer, int changed) {
        return cancelButtonContent(scope, composer, changed);
    }

    /**
     * Despite the method name, the label shown is the platform OK string, not a cancel string.
     */
    private static dd.y_2 cancelButtonContent(v1_2 $this$Button, t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            ba_2.b(s1_2.A($impl, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- cancelDialogButton ---
    private static final rd.q_2 cancelDialogButtonLambda = new b3.k_2(
            new ThreeParamLambda(3), false, 326087183);

    public static dd.y_2 cancelDialogButton(v1_2 scope, t2.m_2 composer, int changed) {
        return cancelDialogButtonContent(scope, composer, changed);
    }

    /**
     * cancelDialogButton, cancelTextButton and cancelMenuButton all show the platform cancel
     * string. They stay separate because each has its own key, lambda index and receiver type.
     */
    private static dd.y_2 cancelDialogButtonContent(v1_2 $this$TextButton, t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            ba_2.b(s1_2.A($impl, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- meteredTitle ---
    private static final rd.p_2 meteredTitleLambda = new b3.k_2(
            new TwoParamLambda(21), false, -1124709041);

    public static dd.y_2 meteredTitle(t2.m_2 composer, int changed) {
        return meteredTitleContent(composer, changed);
    }

    private static dd.y_2 meteredTitleContent(t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            ba_2.b(s1_2.A($impl, R.string.network_quality_metered_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- meteredMessage ---
    private static final rd.p_2 meteredMessageLambda = new b3.k_2(
            new TwoParamLambda(22), false, -821821650);

    public static dd.y_2 meteredMessage(t2.m_2 composer, int changed) {
        return meteredMessageContent(composer, changed);
    }

    private static dd.y_2 meteredMessageContent(t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            ba_2.b(s1_2.A($impl, R.string.network_quality_metered_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- meteredContinueButton ---
    private static final rd.q_2 meteredContinueButtonLambda = new b3.k_2(
            new ThreeParamLambda(5), false, 1256877238);

    public static dd.y_2 meteredContinueButton(v1_2 scope, t2.m_2 composer, int changed) {
        return meteredContinueButtonContent(scope, composer, changed);
    }

    private static dd.y_2 meteredContinueButtonContent(v1_2 $this$Button, t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            ba_2.b(s1_2.A($impl, R.string.network_quality_metered_continue), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- cancelTextButton ---
    private static final rd.q_2 cancelTextButtonLambda = new b3.k_2(
            new ThreeParamLambda(6), false, 1862652020);

    public static dd.y_2 cancelTextButton(v1_2 scope, t2.m_2 composer, int changed) {
        return cancelTextButtonContent(scope, composer, changed);
    }

    private static dd.y_2 cancelTextButtonContent(v1_2 $this$Button, t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            ba_2.b(s1_2.A($impl, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- cancelMenuButton ---
    private static final rd.q_2 cancelMenuButtonLambda = new b3.k_2(
            new ThreeParamLambda(4), false, -1550194504);

    public static dd.y_2 cancelMenuButton(v1_2 scope, t2.m_2 composer, int changed) {
        return cancelMenuButtonContent(scope, composer, changed);
    }

    /**
     * The receiver here is a menu-item scope rather than a button scope, but the bit test and
     * output match the other three-parameter bodies.
     */
    private static dd.y_2 cancelMenuButtonContent(v1_2 $this$DropdownMenuItem, t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            ba_2.b(s1_2.A($impl, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- backIcon ---
    private static final rd.p_2 backIconLambda = new b3.k_2(
            new TwoParamLambda(20), false, 1520848275);

    public static dd.y_2 backIcon(t2.m_2 composer, int changed) {
        return backIconContent(composer, changed);
    }

    private static dd.y_2 backIconContent(t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 3) != 2;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            // This is the only non-text body in this class; it uses the same two-bit test as the
            // text bodies.
            r2_2.b(ff.d_2.j(), null, null, 0L, $impl, 48, 12);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    // --- networkQualityCancelButton ---
    private static final rd.q_2 networkQualityCancelButtonLambda = new b3.k_2(
            new ThreeParamLambda(7), false, -805517439);

    public static dd.y_2 networkQualityCancelButton(v1_2 scope, t2.m_2 composer, int changed) {
        return networkQualityCancelButtonContent(scope, composer, changed);
    }

    private static dd.y_2 networkQualityCancelButtonContent(v1_2 $this$Button, t2.m_2 $composer, int $changed) {
        boolean $dirty = ($changed & 17) != 16;
        int $skip = $changed & 1;
        t2.q_2 $impl = (t2.q_2) $composer;
        if ($impl.O($skip, $dirty)) {
            ba_2.b(s1_2.A($impl, R.string.network_quality_cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $impl, 0, 0, 262142);
        } else {
            $impl.R();
        }
        return dd.y_2.a;
    }

    /**
     * Getter names spell the key with '_' in place of a leading '-'. For example, key -1252589100
     * gives getLambda$_1252589100$…, and 889479731 stays as is. Keep each name aligned with the
     * key passed to b3.k_2 for its field.
     */
    public final rd.p_2 getLambda$889479731$WorldAI_Connect_1_3_1_otherRelease() { return networkQualityTitleLambda; }
    public final rd.p_2 getLambda$_1252589100$WorldAI_Connect_1_3_1_otherRelease() { return urlLabelLambda; }
    public final rd.p_2 getLambda$882917905$WorldAI_Connect_1_3_1_otherRelease() { return maxRuntimeLabelLambda; }
    public final rd.q_2 getLambda$_1174573174$WorldAI_Connect_1_3_1_otherRelease() { return startButtonLambda; }
    public final rd.q_2 getLambda$_100467315$WorldAI_Connect_1_3_1_otherRelease() { return cancelButtonLambda; }
    public final rd.q_2 getLambda$326087183$WorldAI_Connect_1_3_1_otherRelease() { return cancelDialogButtonLambda; }
    public final rd.p_2 getLambda$_1124709041$WorldAI_Connect_1_3_1_otherRelease() { return meteredTitleLambda; }
    public final rd.p_2 getLambda$_821821650$WorldAI_Connect_1_3_1_otherRelease() { return meteredMessageLambda; }
    public final rd.q_2 getLambda$1256877238$WorldAI_Connect_1_3_1_otherRelease() { return meteredContinueButtonLambda; }
    public final rd.q_2 getLambda$1862652020$WorldAI_Connect_1_3_1_otherRelease() { return cancelTextButtonLambda; }
    public final rd.q_2 getLambda$_1550194504$WorldAI_Connect_1_3_1_otherRelease() { return cancelMenuButtonLambda; }
    public final rd.p_2 getLambda$1520848275$WorldAI_Connect_1_3_1_otherRelease() { return backIconLambda; }
    public final rd.q_2 getLambda$_805517439$WorldAI_Connect_1_3_1_otherRelease() { return networkQualityCancelButtonLambda; }
}
