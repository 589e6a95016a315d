package io.nekohasekai.sfa.compose.screen.dashboard;

import java.util.List;

import p1.x_2;
import rd.q_2;
import t2.m_2;

/**
 * Kind 0 goes to the download card and any other value to the upload card. Both get the same
 * title, subtitle and entries.
 */
public final class TrafficCardFunction implements q_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final List entries;

    public TrafficCardFunction(String str, String str2, List list, int i) {
        this.kind = i;
        this.title = str;
        this.subtitle = str2;
        this.entries = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = this.title;
        String str2 = this.subtitle;
        List list = this.entries;
        switch (this.kind) {
            case 0:
                // The first argument must be an x_2 and the second an m_2. obj3 is unboxed, so a
                // null there throws NullPointerException.
                x_2 contentScope = (x_2) obj;
                m_2 composer = (m_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                return DownloadTrafficCardKt.b(str, str2, list, contentScope, composer, intValue);
            default:
                x_2 contentScope2 = (x_2) obj;
                m_2 composer2 = (m_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return UploadTrafficCardKt.a(str, str2, list, contentScope2, composer2, intValue2);
        }
    }
}
