/*
 * Adapts one Compose State into modifier callbacks for the groups screen. Kind 0 lets
 * GroupsScreenKt.updateLayer configure a graphics layer from the state. Kind 1 is a draw block
 * that fills the area with the state's colour. Kinds 2, 3 and any higher kind copy the state's
 * number into the layer's alpha. The state is read each time the callback runs, so value changes
 * apply without building a new object.
 */
package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import io.nekohasekai.sfa.bridge.GraphicsBridge;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

public final class GroupsScreenUpdater implements Function1 {
    public final int kind;
    public final State state;

    /**
     * The state's value type must match the kind: a colour for kind 1 and a Number for kinds 2 and
     * above.
     */
    public GroupsScreenUpdater(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) value;
                GroupsScreenKt.updateLayer(this.state, graphicsLayer);
                return Unit.INSTANCE;
            case 1:
                DrawScope drawWithContent = (DrawScope) value;
                // colorBits yields the colour as a long, so it can be compared with the
                // Unspecified value below.
                long color = GraphicsBridge.colorBits(this.state.getValue());
                // Nothing is drawn when the color is Color.Unspecified, leaving the content uncovered.
                if (color != GraphicsBridge.getUnspecified()) {
                    GraphicsBridge.drawRect(drawWithContent, color);
                }
                return Unit.INSTANCE;
            case 2:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) value;
                // Casting to Number accepts any numeric box, such as Float or Double. For example,
                // 0.5 makes the layer half transparent.
                float floatValue = ((Number) this.state.getValue()).floatValue();
                graphicsLayer2.setAlpha(floatValue);
                return Unit.INSTANCE;
            case 3:
                GraphicsLayerScope graphicsLayer3 = (GraphicsLayerScope) value;
                float floatValue2 = ((Number) this.state.getValue()).floatValue();
                graphicsLayer3.setAlpha(floatValue2);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayer4 = (GraphicsLayerScope) value;
                float floatValue3 = ((Number) this.state.getValue()).floatValue();
                graphicsLayer4.setAlpha(floatValue3);
                return Unit.INSTANCE;
        }
    }
}
