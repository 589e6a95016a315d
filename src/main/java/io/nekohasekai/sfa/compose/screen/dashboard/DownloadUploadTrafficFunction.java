package io.nekohasekai.sfa.compose.screen.dashboard;

import h3.r_2;

import java.util.List;

import rd.p_2;
import t2.m_2;

/**
 * Kind 0 calls DownloadTrafficCardKt.a and any other value calls UploadTrafficCardKt.b. Both get
 * identical inputs.
 */
public final class DownloadUploadTrafficFunction implements p_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final List entries;
    public final r_2 traffic;
    public final int width;
    public final int height;

    /**
     * The three ints are positional: width, height, then kind. A swap still compiles, but it sends
     * a dimension in as kind, and any non-zero kind selects the upload card.
     */
    public DownloadUploadTrafficFunction(String str, String str2, List list, r_2 contextualValue, int i, int i2, int i3) {
        this.kind = i3;
        this.title = str;
        this.subtitle = str2;
        this.entries = list;
        this.traffic = contextualValue;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        String str2 = this.subtitle;
        List list = this.entries;
        r_2 contextualValue = this.traffic;
        int i = this.width;
        int i2 = this.height;
        switch (this.kind) {
            case 0:
                m_2 composer = (m_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return DownloadTrafficCardKt.a(str, str2, list, contextualValue, i, i2, composer, intValue);
            default:
                m_2 composer2 = (m_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return UploadTrafficCardKt.b(str, str2, list, contextualValue, i, i2, composer2, intValue2);
        }
    }
}
