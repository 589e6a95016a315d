package io.nekohasekai.sfa.compose.screen.settings;

import android.content.Context;

import t2.y0_2;

public final class ScreenContentAction
implements rd.q_2 {
    public final Object state;

    public final int kind;

    public final Object context;

    /**
     * Stores the first object in context and the second in state. Kinds 0 to 2 pass context first,
     * so the call keeps constructor order. Those kinds take a p1.x_2 as the first lambda argument.
     */
    public ScreenContentAction(int n, Object object, Object object2) {
        this.kind = n;
        this.context = object;
        this.state = object2;
    }

    /**
     * This constructor stores its arguments the other way round and fixes kind to 3. Because the
     * default branch passes state first, the first argument still reaches fontListContent first.
     * That branch expects an r1.b_2 as the first lambda argument.
     */
    public ScreenContentAction(y0_2 mutableState, y0_2 mutableState2) {
        this.kind = 3;
        this.state = mutableState;
        this.context = mutableState2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.kind;
        Object object5 = this.context;
        Object object6 = this.state;
        switch (n) {
            case 0: {
                return AppSettingsScreenKt.contextItemContent((Context) object5, (y0_2) object6, (p1.x_2) object, (t2.m_2) object2, (Integer) object3);
            }
            case 1: {
                return CoreSettingsScreenKt.scopedCoreItemContent((de.z_2) object5, (y0_2) object6, (p1.x_2) object, (t2.m_2) object2, (Integer) object3);
            }
            case 2: {
                return ServiceSettingsScreenKt.launcherItemContent((Context) object5, (f.m_2) object6, (p1.x_2) object, (t2.m_2) object2, (Integer) object3);
            }
            default: {
                return TailscaleFontPickerScreenKt.fontListContent((y0_2) object6, (y0_2) object5, (r1.b_2) object, (t2.m_2) object2, (Integer) object3);
            }
        }
    }
}
