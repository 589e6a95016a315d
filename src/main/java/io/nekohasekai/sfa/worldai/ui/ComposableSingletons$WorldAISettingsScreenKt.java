package io.nekohasekai.sfa.worldai.ui;

import dd.y_2;

import io.nekohasekai.sfa.compose.screen.profileoverride.ComposableSingletonLambda;

import l2.r_2;

import o2.ba_2;
import o2.r2_2;
import o2.ra;
import o2.sa_2;

import p1.v1_2;

import r1.b_2;

import app.work.o0_2;

/**
 * Holds the settings screen bodies: the header, the download button content and the licence lines.
 */
public final class ComposableSingletons$WorldAISettingsScreenKt {
    public static final ComposableSingletons$WorldAISettingsScreenKt INSTANCE = new ComposableSingletons$WorldAISettingsScreenKt();
    private static rd.q_2 _lambda$_1829409039;
    private static rd.q_2 lambda$2055970432;
    private static rd.q_2 lambda$838860650;

    static {
        _lambda$_1829409039 = new b3.k_2(new ComposableSingletonLambda(12), false, -1829409039);
        lambda$2055970432 = new b3.k_2(new ComposableSingletonLambda(13), false, 2055970432);
        lambda$838860650 = new b3.k_2(new ComposableSingletonLambda(14), false, 838860650);
    }

    public static y_2 licenseInfo(b_2 scope, t2.m_2 composer, int i) {
        return lambda_838860650$lambda$0(scope, composer, i);
    }

    public static y_2 settingsHeader(b_2 scope, t2.m_2 composer, int i) {
        return lambda__1829409039$lambda$0(scope, composer, i);
    }

    public static y_2 downloadButtonContent(v1_2 scope, t2.m_2 composer, int i) {
        return lambda_2055970432$lambda$0(scope, composer, i);
    }

    private static final y_2 lambda_2055970432$lambda$0(v1_2 scope, t2.m_2 composer, int i) {
        // A null scope throws NullPointerException here. changed is false only for bit 4 set with
        // bit 0 clear, for example i = 16.
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            r2_2.b(r_2.p(), null, null, 0L, composerImpl, 48, 12);
            // This shows the same "下载新版" text as downloadUpdateLabel in the app singletons, but
            // puts the r_2.p() icon in front of it.
            ba_2.b("下载新版", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                    262142);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda_838860650$lambda$0(b_2 scope, t2.m_2 composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // Both lines pass WorldAIMuted in the colour slot, the third argument. Their mask
            // 262138 is 262142 minus 4, which is the bit for that third position (1 << 2).
            ba_2.b("VPN 内核：sing-box for Android", null, WorldAIThemeKt.getWorldAIMuted(), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
            ba_2.b("保留 SFA 与 sing-box 开源许可", null, WorldAIThemeKt.getWorldAIMuted(),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    private static final y_2 lambda__1829409039$lambda$0(b_2 scope, t2.m_2 composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int forceFlag = i & 1;
        t2.q_2 composerImpl = (t2.q_2) composer;
        if (composerImpl.O(forceFlag, changed)) {
            // Header style is field f of ra, while the nodes header uses h. The fifth slot is
            // v4.k_2.c0 here, where the nodes header passes b0.
            o0_2 style = ((ra) composerImpl.j(sa_2.a)).f;
            ba_2.b("设置", null, 0L, 0L, v4.k_2.c0, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl,
                    1572870, 0, 131006);
            ba_2.b("客户端与更新信息", null, WorldAIThemeKt.getWorldAIMuted(), 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
        } else {
            composerImpl.R();
        }
        return y_2.a;
    }

    public final rd.q_2 getLambda$_1829409039$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1829409039;
    }

    public final rd.q_2 getLambda$2055970432$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$2055970432;
    }

    public final rd.q_2 getLambda$838860650$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$838860650;
    }
}
