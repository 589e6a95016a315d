package io.nekohasekai.sfa.compose.component.qr;

import androidx.lifecycle.x_2;

import dd.y_2;

import h3.r_2;

import io.nekohasekai.sfa.compose.model.Connection;
import io.nekohasekai.sfa.compose.screen.connections.ConnectionItemKt;
import io.nekohasekai.sfa.compose.screen.dashboard.ClashModeCardKt;
import io.nekohasekai.sfa.compose.screen.qrscan.QRCodeCropArea;
import io.nekohasekai.sfa.compose.screen.qrscan.QRScanViewModel;
import io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointScreenKt;
import io.nekohasekai.sfa.compose.screen.tools.TailscalePeerData;

import java.util.List;

import o2.h3_2;
import o2.o7_2;
import o2.ra;
import o2.v0_2;

import rd.l_2;
import rd.p_2;

import t2.m_2;
import t2.s_2;

/**
 * Four-object counterpart of ComposeScreenLambda. Variant picks the body and each case casts the
 * fields back, so values must sit in the slots that case reads.
 */
public final class ComposeSectionLambda implements p_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object content;
    public final int changedValue;
    public final int intArg1;
    // selects which lambda body invoke runs
    public final int variant;

    /**
     * Keeps content typed r_2, as cases 0 to 3 expect. The default branch casts content to v0_2,
     * so that variant needs the other constructor.
     */
    public ComposeSectionLambda(Object first, Object second, dd.d_2 third, r_2 content, int changedValue, int intArg1, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.changedValue = changedValue;
        this.intArg1 = intArg1;
    }

    public ComposeSectionLambda(Object content, Object first, Object second, Object third, int changedValue, int intArg1, int variant) {
        this.variant = variant;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedValue = changedValue;
        this.intArg1 = intArg1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                return QRScanSheetKt.recomposeCropArea((r_2) content, (QRScanViewModel) first, (x_2) second, (QRCodeCropArea) third, changedValue, intArg1, (m_2) composer, (Integer) changed);
            case 1:
                return ConnectionItemKt.recomposeConnectionItem((Connection) first, (rd.a_2) second, (rd.a_2) third, (r_2) content, changedValue, intArg1, (m_2) composer, (Integer) changed);
            case 2:
                return ClashModeCardKt.recomposeClashModeCard((List) first, (String) second, (l_2) third, (r_2) content, changedValue, intArg1, (m_2) composer, (Integer) changed);
            case 3:
                return TailscaleEndpointScreenKt.recomposePeerItem((TailscalePeerData) first, (rd.a_2) second, (rd.a_2) third, (r_2) content, changedValue, intArg1, (m_2) composer, (Integer) changed);
            default: {
                v0_2 style = (v0_2) content;
                o7_2 item = (o7_2) first;
                ra value = (ra) second;
                p_2 body = (p_2) third;
                m_2 composerValue = (m_2) composer;
                ((Integer) changed).getClass();
                // Unlike ComposeScreenLambda, here changedValue gets bit 0 set before s_2.H, and
                // intArg1 is passed on unchanged as the last argument.
                h3_2.b(style, item, value, body, composerValue, s_2.H(changedValue | 1), intArg1);
                return y_2.a;
            }
        }
    }
}
