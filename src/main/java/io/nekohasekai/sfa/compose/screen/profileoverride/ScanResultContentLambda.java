package io.nekohasekai.sfa.compose.screen.profileoverride;

import de.z_2;

import rd.l_2;
import rd.p_2;

import t2.y0_2;

/**
 * Kind 0 passes result as any ScanResult. Every other kind requires result to be a
 * ScanResult.Found.
 */
public final class ScanResultContentLambda implements p_2 {

    public final int kind;
    public final ScanResult result;
    public final z_2 first;
    public final l_2 second;
    public final y0_2 third;
    public final y0_2 fourth;
    public final y0_2 fifth;
    public final String title;

    public ScanResultContentLambda(String title, ScanResult result, z_2 first, l_2 second, y0_2 third, y0_2 fourth, y0_2 fifth, int kind) {
        this.kind = kind;
        this.title = title;
        this.result = result;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t2.m_2 c = (t2.m_2) p1;
        int flags = (Integer) p2;
        switch (this.kind) {
            case 0: {
                return PerAppProxyScreenKt.proxyScanResult(this.title, this.result, this.first, this.second, this.third, this.fourth, this.fifth, c, flags);
            }
            default: {
                // A result that is not Found, paired with a kind other than 0, fails here with
                // ClassCastException at invoke time. Construction does not reject it.
                ScanResult.Found found = (ScanResult.Found) this.result;
                return PerAppProxyScreenKt.proxyScanFound(this.title, found, this.first, this.second, this.third, this.fourth, this.fifth, c, flags);
            }
        }
    }
}
