package io.nekohasekai.sfa.compose.screen.usbip;

import dd.y_2;

import ff.d_2;

import io.nekohasekai.sfa.R;

import l2.s1_2;

import o2.r2_2;

import rd.p_2;

import t2.m_2;
import t2.q_2;

/**
 * Holds one composable lambda built in the static initializer, so every caller gets the same
 * instance through the getter.
 */
public final class ComposableSingletons$USBIPDeviceDetailScreenKt {
    public static final ComposableSingletons$USBIPDeviceDetailScreenKt INSTANCE = new ComposableSingletons$USBIPDeviceDetailScreenKt();
    private static p_2 lambda$876767277;

    static {
        UsbipSingletonLambda singletonLambda = new UsbipSingletonLambda(0);
        // The key 876767277 is the number in the field and method names; keep them in step if the
        // lambda changes.
        lambda$876767277 = new b3.k_2(singletonLambda, false, 876767277);
    }

    public static /* synthetic */ y_2 backButton$lambda$0(m_2 composer, int i) {
        return lambda_876767277$lambda$0(composer, i);
    }

    private static final y_2 lambda_876767277$lambda$0(m_2 composer, int i) {
        // The icon call runs only when this check passes. For example, i = 2 gives i & 3 == 2, so
        // the second argument is false. On failure, R is called and the function returns early.
        if (!((q_2) composer).O(i & 1, (i & 3) != 2)) {
            ((q_2) composer).R();
            return y_2.a;
        }
        r2_2.b(d_2.j(), s1_2.A((q_2) composer, R.string.content_description_back), null, 0L, (q_2) composer, 0, 12);
        return y_2.a;
    }

    public final p_2 getLambda$876767277$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$876767277;
    }
}
