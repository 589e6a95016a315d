/*
 * Holds nine prebuilt composable lambdas for the app shell: a title text, a title icon, a top bar
 * built from those two, and fixed messages and button labels about UDP, TCP and updates. Each
 * lambda is created once in the static block, kept in a static field and returned unchanged by its
 * getter. Every one wraps a private render body that derives a changed flag from its int argument,
 * asks the composer whether to run, and then either draws text or an icon or calls R(). The public
 * static methods call those bodies directly. topBar is the only body that reads other singletons:
 * it passes the title text and title icon fields on to o2.s_2.a.
 */
package io.nekohasekai.sfa.worldai.ui;

import app.compose.lambda.o_2;

import dd.y_2;

import g4.g_2;

import h3.r_2;

import io.nekohasekai.sfa.compose.screen.profileoverride.ComposableSingletonFunction;
import io.nekohasekai.sfa.compose.screen.profileoverride.ComposableSingletonLambda;

import l2.p0_2;

import o2.ba_2;
import o2.r2_2;
import o2.ra;
import o2.sa_2;

import p1.h_2;
import p1.v1_2;
import p1.w_2;

import t2.s_2;

public final class ComposableSingletons$WorldAIAppKt {
    /**
     * The lambda fields are static, so this instance only serves as the receiver for the getter
     * methods at the end of the class.
     */
    public static final ComposableSingletons$WorldAIAppKt INSTANCE = new ComposableSingletons$WorldAIAppKt();
    /**
     * rd.p_2 fields hold bodies that take only a composer and an int, and rd.q_2 fields hold
     * bodies that also take a scope; the field type must match the body's parameter list.
     */
    private static rd.p_2 lambda$1002539458;
    private static rd.p_2 _lambda$_819220028;
    private static rd.p_2 lambda$280300893;
    private static rd.q_2 lambda$533729999;
    private static rd.q_2 lambda$1222856717;
    private static rd.p_2 lambda$1582746792;
    private static rd.p_2 lambda$1927310151;
    private static rd.q_2 lambda$1952859654;
    private static rd.q_2 _lambda$_1516295228;

    static {
        // Each wrapper receives its int key as the third argument, and the key matches the digits
        // in the field name, with a leading underscore standing for the minus sign.
        // ComposableSingletonFunction is used for the p_2 fields and ComposableSingletonLambda for
        // the q_2 fields. Across these five files, each Function index from 13 to 19 and each
        // Lambda index from 5 to 18 appears exactly once.
        lambda$1002539458 = new b3.k_2(new ComposableSingletonFunction(13), false, 1002539458);
        _lambda$_819220028 = new b3.k_2(new ComposableSingletonFunction(14), false, -819220028);
        // The top bar wrapper is built after the two fields it reads, but those reads happen only
        // when it is drawn, and by then the whole static block has run.
        lambda$280300893 = new b3.k_2(new ComposableSingletonFunction(15), false, 280300893);
        lambda$533729999 = new b3.k_2(new ComposableSingletonLambda(5), false, 533729999);
        lambda$1222856717 = new b3.k_2(new ComposableSingletonLambda(6), false, 1222856717);
        lambda$1582746792 = new b3.k_2(new ComposableSingletonFunction(16), false, 1582746792);
        lambda$1927310151 = new b3.k_2(new ComposableSingletonFunction(17), false, 1927310151);
        lambda$1952859654 = new b3.k_2(new ComposableSingletonLambda(7), false, 1952859654);
        _lambda$_1516295228 = new b3.k_2(new ComposableSingletonLambda(8), false, -1516295228);
    }

    /**
     * These forwarders call the private bodies directly and do not go through the wrapper objects.
     * A body that takes a scope uses it only for a null check, so a null scope throws
     * NullPointerException.
     */
    public static y_2 switchTcpLabel(v1_2 scope, t2.m_2 composer, int i) {
        return lambda_533729999$lambda$0(scope, composer, i);
    }

    public static y_2 downloadUpdateLabel(v1_2 scope, t2.m_2 composer, int i) {
        return lambda_1952859654$lambda$0(scope, composer, i);
    }

    public static y_2 tcpFallbackMessage(t2.m_2 composer, int i) {
        return lambda_1927310151$lambda$0(composer, i);
    }

    public static y_2 titleIcon(t2.m_2 composer, int i) {
        return lambda__819220028$lambda$0(composer, i);
    }

    public static y_2 topBar(t2.m_2 composer, int i) {
        return lambda_280300893$lambda$0(composer, i);
    }

    public static y_2 keepCurrentLabel(v1_2 scope, t2.m_2 composer, int i) {
        return lambda_1222856717$lambda$0(scope, composer, i);
    }

    public static y_2 laterLabel(v1_2 scope, t2.m_2 composer, int i) {
        return lambda__1516295228$lambda$0(scope, composer, i);
    }

    public static y_2 udpUnavailableTitle(t2.m_2 composer, int i) {
        return lambda_1582746792$lambda$0(composer, i);
    }

    public static y_2 titleText(t2.m_2 composer, int i) {
        return lambda_1002539458$lambda$0(composer, i);
    }

    private static final y_2 lambda_1002539458$lambda$0(t2.m_2 composer, int i) {
        // changed is false only when the low two bits of i are binary 10. For example, i = 2 gives
        // false, while i = 0, 1 or 3 give true. forceFlag keeps only bit 0.
        boolean changed = (i & 3) != 2;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        // O is given the force bit first and the changed flag second. When O returns false, none
        // of the drawing calls run and R() is called instead.
        if (composerImpl.O(forceFlag, changed)) {
            // Column layout node holding the title text
            w_2 measurePolicy = p1.u_2.a(h_2.c, h3.c_2.j0, composerImpl, 0);
            // The hash of the composer's long field T is taken before a0() and is passed to s_2.w
            // together with g_2.g further down.
            int hashCode = Long.hashCode(composerImpl.T);
            o_2 localMap = composerImpl.l();
            r_2 modifier = h3.a_2.c(h3.o_2.a, composerImpl);
            g4.f_2 factory = g_2.b;
            // After a0(), the S flag decides whether k() is called with the g_2.b factory or j0()
            // is called instead; exactly one of the two runs.
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.j0();
            }
            // These five calls come after that branch. Each pairs a value with a different g_2
            // field: the measure policy with f, the local map with e, the hash with g, nothing
            // with h, and the modifier with d.
            s_2.E(measurePolicy, g_2.f, composerImpl);
            s_2.E(localMap, g_2.e, composerImpl);
            s_2.w(composerImpl, hashCode, g_2.g);
            s_2.A(composerImpl, g_2.h);
            s_2.E(modifier, g_2.d, composerImpl);
            // The text takes its style from field h of the ra object that j(sa_2.a) returns, the
            // same field the nodes header reads. Its trailing int is 131070, while the unstyled
            // labels pass 262142.
            ba_2.b("WorldAI 连接", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ra) composerImpl.j(sa_2.a)).h, composerImpl, 6, 0, 131070);
            // p(true) comes after the text, so the text call sits between a0() and p(true).
            // titleText is the only body in these files that makes these calls.
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_1222856717$lambda$0(v1_2 scope, t2.m_2 composer, int i) {
        scope.getClass();
        // Bodies that take a scope test bit 4 instead. changed is false only when bit 4 is set and
        // bit 0 is clear, for example i = 16 or 18, while i = 0 or 17 give true.
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            ba_2.b("保持当前", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_1582746792$lambda$0(t2.m_2 composer, int i) {
        boolean changed = (i & 3) != 2;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // This uses the same plain text call as the button labels, with no color or style;
            // only the string differs.
            ba_2.b("UDP 入口暂时不可用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_1927310151$lambda$0(t2.m_2 composer, int i) {
        boolean changed = (i & 3) != 2;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // The message says the check did not pass and asks whether to switch to the stable TCP
            // entry and then retry.
            ba_2.b("检测未能通过。是否切换到 TCP 稳定入口后重试？",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_1952859654$lambda$0(v1_2 scope, t2.m_2 composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            ba_2.b("下载新版", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_280300893$lambda$0(t2.m_2 composer, int i) {
        boolean changed = (i & 3) != 2;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // The title text singleton goes in the first argument slot and the icon singleton in
            // the third. Both are read from the static fields each time the top bar is drawn.
            o2.s_2.a(lambda$1002539458, null, _lambda$_819220028, null, 0.0F, null, null, composerImpl, 390);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_533729999$lambda$0(v1_2 scope, t2.m_2 composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            ba_2.b("切换 TCP", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda__1516295228$lambda$0(v1_2 scope, t2.m_2 composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            ba_2.b("稍后", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda__819220028$lambda$0(t2.m_2 composer, int i) {
        boolean changed = (i & 3) != 2;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // The icon comes from p0_2.j() and is tinted with WorldAIThemeKt.getWorldAIBlue().
            // Every other icon call in these files passes 0L in that slot.
            r2_2.b(p0_2.j(), null, null, WorldAIThemeKt.getWorldAIBlue(), composerImpl, 3120, 4);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * Each getter returns the same static object on every call. Because they are instance methods,
     * callers reach them through INSTANCE.
     */
    public final rd.q_2 getLambda$_1516295228$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1516295228;
    }

    public final rd.p_2 getLambda$_819220028$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_819220028;
    }

    public final rd.p_2 getLambda$1002539458$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1002539458;
    }

    public final rd.q_2 getLambda$1222856717$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1222856717;
    }

    public final rd.p_2 getLambda$1582746792$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1582746792;
    }

    public final rd.p_2 getLambda$1927310151$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1927310151;
    }

    public final rd.q_2 getLambda$1952859654$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1952859654;
    }

    public final rd.p_2 getLambda$280300893$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$280300893;
    }

    public final rd.q_2 getLambda$533729999$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$533729999;
    }
}
