/*
 * Holds six prebuilt composable lambdas for the account screen: a header with a subtitle, labels
 * reading "账号" and "密码", and the contents of the sync, refresh-session and logout buttons. Four
 * bodies take a scope and are stored as rd.q_2, and two take only a composer and an int and are
 * stored as rd.p_2. The sync and refresh buttons take ready-made icons from e1_2.p() and y0_2.m().
 * The logout body builds its vector icon by hand the first time it finds the static field o0_2.e
 * empty, then reuses the stored icon.
 */
package io.nekohasekai.sfa.worldai.ui;

import dd.y_2;

import io.nekohasekai.sfa.compose.screen.profileoverride.ComposableSingletonFunction;
import io.nekohasekai.sfa.compose.screen.profileoverride.ComposableSingletonLambda;

import l2.e1_2;
import l2.o0_2;
import l2.y0_2;

import o2.ba_2;
import o2.r2_2;
import o2.ra;
import o2.sa_2;

import o3.n0_2;
import o3.s_2;

import p1.v1_2;

import u3.g_2;
import u3.i0_2;

public final class ComposableSingletons$WorldAISubscriptionScreenKt {
    public static final ComposableSingletons$WorldAISubscriptionScreenKt INSTANCE = new ComposableSingletons$WorldAISubscriptionScreenKt();
    /**
     * The field type follows the body's parameters: q_2 bodies take a scope and p_2 bodies do not.
     */
    private static rd.q_2 _lambda$_838445453;
    private static rd.p_2 _lambda$_966254840;
    private static rd.p_2 lambda$1800085553;
    private static rd.q_2 lambda$1540873401;
    private static rd.q_2 lambda$430489058;
    private static rd.q_2 lambda$964434461;

    static {
        // Lambda indices 15 to 18 and Function indices 18 and 19 are used only here, and each key
        // matches the digits in its field name.
        _lambda$_838445453 = new b3.k_2(new ComposableSingletonLambda(15), false, -838445453);
        _lambda$_966254840 = new b3.k_2(new ComposableSingletonFunction(18), false, -966254840);
        lambda$1800085553 = new b3.k_2(new ComposableSingletonFunction(19), false, 1800085553);
        lambda$1540873401 = new b3.k_2(new ComposableSingletonLambda(16), false, 1540873401);
        lambda$430489058 = new b3.k_2(new ComposableSingletonLambda(17), false, 430489058);
        lambda$964434461 = new b3.k_2(new ComposableSingletonLambda(18), false, 964434461);
    }

    public static y_2 passwordLabel(t2.m_2 composer, int i) {
        return lambda_1800085553$lambda$0(composer, i);
    }

    public static y_2 syncButtonContent(v1_2 scope, t2.m_2 composer, int i) {
        return lambda_1540873401$lambda$0(scope, composer, i);
    }

    public static y_2 refreshSessionButtonContent(v1_2 scope, t2.m_2 composer, int i) {
        return lambda_430489058$lambda$0(scope, composer, i);
    }

    /**
     * Like the nodes header, the account header takes an r1.b_2 scope, while the button contents
     * take v1_2.
     */
    public static y_2 accountHeader(r1.b_2 scope, t2.m_2 composer, int i) {
        return lambda__838445453$lambda$0(scope, composer, i);
    }

    public static y_2 accountLabel(t2.m_2 composer, int i) {
        return lambda__966254840$lambda$0(composer, i);
    }

    public static y_2 logoutButtonContent(v1_2 scope, t2.m_2 composer, int i) {
        return lambda_964434461$lambda$0(scope, composer, i);
    }

    private static final y_2 lambda_1540873401$lambda$0(v1_2 scope, t2.m_2 composer, int i) {
        scope.getClass();
        // changed is false only when bit 4 is set and bit 0 is clear. For example, i = 16 or 18
        // give false, while i = 17 gives true.
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // The icon is drawn before the label with no tint, so it leads the button content.
            r2_2.b(e1_2.p(), null, null, 0L, composerImpl, 48, 12);
            ba_2.b("同步配置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_1800085553$lambda$0(t2.m_2 composer, int i) {
        // These label bodies test the low two bits instead: i = 2 gives false, while i = 0, 1 or 3
        // give true.
        boolean changed = (i & 3) != 2;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            ba_2.b("密码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_430489058$lambda$0(v1_2 scope, t2.m_2 composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // Same icon-then-label form as the sync button; only the icon source and the text
            // differ.
            r2_2.b(y0_2.m(), null, null, 0L, composerImpl, 48, 12);
            ba_2.b("刷新会话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_964434461$lambda$0(v1_2 scope, t2.m_2 composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // Build the logout icon once and cache it
            g_2 logoutIcon = o0_2.e;
            // On a null field the vector is built and stored; on later calls this block is skipped
            // and the stored icon is drawn.
            if (logoutIcon == null) {
                // The builder gets the name "Filled.Logout", four 24.0F sizes, and 96 as its last
                // argument.
                u3.f_2 builder = new u3.f_2("Filled.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = i0_2.a;
                // The fill is made from s_2.b and passed with the finished path to u3.f_2.a.
                n0_2 fill = new n0_2(s_2.b);
                // The path is built by a fixed sequence of calls with literal coordinates, and
                // path.a is read only after the last call.
                ba.f_2 path = j2.a_2.c(17.0F, 7.0F, -1.41F, 1.41F);
                j2.a_2.u(path, 18.17F, 11.0F, 8.0F, 2.0F);
                path.n(10.17F);
                path.p(-2.58F, 2.58F);
                j2.a_2.w(path, 17.0F, 17.0F, 5.0F, -5.0F);
                j2.b_2.y(path, 4.0F, 5.0F, 8.0F, 3.0F);
                path.m(4.0F);
                path.j(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.y(14.0F);
                path.j(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                j2.a_2.r(path, 8.0F, -2.0F, 4.0F, 5.0F);
                u3.f_2.a(builder, path.a, 0, fill);
                // builder.b() produces the icon object that is stored and drawn.
                logoutIcon = builder.b();
                // Storing the icon here means the building code above runs again only if o0_2.e is
                // null.
                o0_2.e = logoutIcon;
            }
            r2_2.b(logoutIcon, null, null, 0L, composerImpl, 48, 12);
            ba_2.b("退出登录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda__838445453$lambda$0(r1.b_2 scope, t2.m_2 composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // Unlike the nodes header, which reads field h and passes v4.k_2.b0, this header reads
            // style field f and passes v4.k_2.c0 in the fifth slot.
            r4.o0_2 style = ((ra) composerImpl.j(sa_2.a)).f;
            ba_2.b("账号", null, 0L, 0L, v4.k_2.c0, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl,
                    1572870, 0, 131006);
            // The subtitle says the VPN config is fetched and updated automatically after login,
            // and it uses the muted color with no style.
            ba_2.b("登录后自动获取并更新 VPN 配置", null,
                    WorldAIThemeKt.getWorldAIMuted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 390, 0, 262138);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda__966254840$lambda$0(t2.m_2 composer, int i) {
        boolean changed = (i & 3) != 2;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // Shows the same "账号" string as the header title, but with no style, weight or scope.
            ba_2.b("账号", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    /**
     * Each getter returns the same static lambda object on every call, reached through INSTANCE.
     */
    public final rd.q_2 getLambda$_838445453$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_838445453;
    }

    public final rd.p_2 getLambda$_966254840$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_966254840;
    }

    public final rd.q_2 getLambda$1540873401$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1540873401;
    }

    public final rd.p_2 getLambda$1800085553$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$1800085553;
    }

    public final rd.q_2 getLambda$430489058$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$430489058;
    }

    public final rd.q_2 getLambda$964434461$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$964434461;
    }
}
