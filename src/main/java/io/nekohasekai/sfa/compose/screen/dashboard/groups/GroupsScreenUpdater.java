package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import dd.y_2;

import o3.j0_2;
import o3.s_2;
import o3.z_2;

import rd.l_2;

import t2.r2_2;

/**
 * State is read on each invoke, so every layer or draw pass sees its current value.
 */
public final class GroupsScreenUpdater implements l_2 {
    public final int kind;
    public final r2_2 state;

    public GroupsScreenUpdater(r2_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                z_2 graphicsLayer = (z_2) value;
                return GroupsScreenKt.updateLayer(this.state, graphicsLayer);
            case 1:
                q3.d_2 drawWithContent = (q3.d_2) value;
                long color = ((s_2) this.state.getValue()).a;
                // Nothing is drawn when the color equals s_2.k, leaving the content uncovered.
                if (!s_2.c(color, s_2.k)) {
                    q3.d_2.j0(drawWithContent, color, 0L, 0L, 0.0f, null, 126);
                }
                return y_2.a;
            case 2:
                z_2 graphicsLayer2 = (z_2) value;
                // The state must hold a Number. Kinds 2, 3 and any higher kind all behave the
                // same.
                float floatValue = ((Number) this.state.getValue()).floatValue();
                ((j0_2) graphicsLayer2).d(floatValue);
                return y_2.a;
            case 3:
                z_2 graphicsLayer3 = (z_2) value;
                float floatValue2 = ((Number) this.state.getValue()).floatValue();
                ((j0_2) graphicsLayer3).d(floatValue2);
                return y_2.a;
            default:
                z_2 graphicsLayer4 = (z_2) value;
                float floatValue3 = ((Number) this.state.getValue()).floatValue();
                ((j0_2) graphicsLayer4).d(floatValue3);
                return y_2.a;
        }
    }
}
