package io.nekohasekai.sfa.compose.screen.usbip;

import dd.y_2;

import f0.c_2;

import ff.d_2;

import io.nekohasekai.sfa.R;

import l2.s1_2;

import o2.ba_2;
import o2.r2_2;

import rd.p_2;

import t2.m_2;
import t2.q_2;

/**
 * Three composable lambdas built once at class load: back icon, connect-device label and the
 * no-devices message. Each has a static getter and a bridge method reached from
 * UsbipSingletonLambda.
 */
public final class ComposableSingletons$USBIPServerScreenKt {
    public static final ComposableSingletons$USBIPServerScreenKt INSTANCE = new ComposableSingletons$USBIPServerScreenKt();
    private static p_2 lambda$238482922;
    private static p_2 _lambda$_1628613981;
    private static p_2 _lambda$_2064037857;

    static {
        // UsbipSingletonLambda indexes 1, 2 and 3 map to the three bodies below, and index 0 is
        // the detail screen's. Renumbering either side breaks the pairing.
        UsbipSingletonLambda singletonLambda = new UsbipSingletonLambda(1);
        lambda$238482922 = new b3.k_2(singletonLambda, false, 238482922);
        UsbipSingletonLambda singletonLambda2 = new UsbipSingletonLambda(2);
        // Negative keys appear in the names with an underscore for the minus sign, for example
        // -1628613981 and _1628613981.
        _lambda$_1628613981 = new b3.k_2(singletonLambda2, false, -1628613981);
        UsbipSingletonLambda singletonLambda3 = new UsbipSingletonLambda(3);
        _lambda$_2064037857 = new b3.k_2(singletonLambda3, false, -2064037857);
    }

    public static /* synthetic */ y_2 backButton$lambda$0(m_2 composer, int i) {
        return lambda_238482922$lambda$0(composer, i);
    }

    private static final y_2 lambda_238482922$lambda$0(m_2 composer, int i) {
        // For example, i = 2 gives i & 3 == 2, so the second argument is false. When the check
        // fails, R is called and the icon is not emitted.
        if (!((q_2) composer).O(i & 1, (i & 3) != 2)) {
            ((q_2) composer).R();
            return y_2.a;
        }
        r2_2.b(d_2.j(), s1_2.A((q_2) composer, R.string.content_description_back), null, 0L, (q_2) composer, 0, 12);
        return y_2.a;
    }

    public static /* synthetic */ y_2 connectDeviceLabel$lambda$0(m_2 composer, int i) {
        return lambda__1628613981$lambda$0(composer, i);
    }

    private static final y_2 lambda__1628613981$lambda$0(m_2 composer, int i) {
        // Same gate as the back button, but it draws the connect-device label icon.
        if (!((q_2) composer).O(i & 1, (i & 3) != 2)) {
            ((q_2) composer).R();
            return y_2.a;
        }
        r2_2.b(c_2.j(), s1_2.A((q_2) composer, R.string.usbip_connect_device), null, 0L, (q_2) composer, 0, 12);
        return y_2.a;
    }

    public static /* synthetic */ y_2 noUsbDevicesMessage$lambda$0(m_2 composer, int i) {
        return lambda__2064037857$lambda$0(composer, i);
    }

    private static final y_2 lambda__2064037857$lambda$0(m_2 composer, int i) {
        // Same gate, and the message text comes from the usbip_no_usb_devices string resource.
        if (!((q_2) composer).O(i & 1, (i & 3) != 2)) {
            ((q_2) composer).R();
            return y_2.a;
        }
        ba_2.b(s1_2.A((q_2) composer, R.string.usbip_no_usb_devices), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (q_2) composer, 0, 0, 262142);
        return y_2.a;
    }

    public final p_2 getLambda$_1628613981$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_1628613981;
    }

    public final p_2 getLambda$_2064037857$WorldAI_Connect_1_3_1_otherRelease() {
        return _lambda$_2064037857;
    }

    public final p_2 getLambda$238482922$WorldAI_Connect_1_3_1_otherRelease() {
        return lambda$238482922;
    }
}
