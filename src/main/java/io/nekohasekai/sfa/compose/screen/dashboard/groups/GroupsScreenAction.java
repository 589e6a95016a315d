/*
 * Bundles three Compose callbacks that share one Function0 value provider. Kind 0 draws the group
 * list inside an animated-visibility scope. Kind 1 builds a clickable Modifier that calls the
 * provider on click, using the current LocalIndication. Any other kind acts as a layout measure
 * block: it measures one child with a minimum height taken from the provider in dp and places the
 * child at the top-left. The meaning of receiver, argument and extra changes with kind, so the
 * caller must pass matching types.
 */
package io.nekohasekai.sfa.compose.screen.dashboard.groups;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import io.nekohasekai.sfa.bridge.FoundationBridge;
import io.nekohasekai.sfa.bridge.UiBridge;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

public final class GroupsScreenAction implements Function3 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 valueProvider;

    /**
     * kind selects the branch in invoke. The same provider serves as the click action in kind 1
     * and as the height source in the default kind.
     */
    public GroupsScreenAction(int kind, kotlin.jvm.functions.Function0 valueProvider) {
        this.kind = kind;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object extra) {
        switch (this.kind) {
            case 0:
                // The provider and the animated-visibility scope go to groupsListContent, and Unit
                // is returned instead of a value.
                GroupsScreenKt.groupsListContent(this.valueProvider, (AnimatedVisibilityScope) receiver, (Composer) argument, (Integer) extra);
                return Unit.INSTANCE;
            case 1:
                {
                    Composer composer = (Composer) argument;
                    ((Integer) extra).intValue();
                    // This outer group closes at the endReplaceGroup() after the branch. Each branch
                    // opens and closes its own inner group first, so that order must hold.
                    composer.startReplaceGroup(-756081143);
                    // The indication is read from the composition, so the click feedback follows
                    // whatever LocalIndication the caller provides.
                    Indication foreground = (Indication) composer.consume(IndicationKt.getLocalIndication());
                    MutableInteractionSource indication;
                    // The two branches use distinct group keys, so Compose keeps the remembered
                    // interaction source apart from the no-source case if the indication type
                    // changes between compositions.
                    if (foreground instanceof IndicationNodeFactory) {
                        composer.startReplaceGroup(-1604682242);
                        composer.endReplaceGroup();
                        indication = null;
                    } else {
                        // Reuse the remembered value, creating it on first composition.
                        composer.startReplaceGroup(-1604549624);
                        Object remembered = composer.rememberedValue();
                        // Empty is Compose's marker for a slot with nothing remembered yet. The
                        // new source is stored so later recompositions get the same instance and
                        // keep its press state.
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = InteractionSourceKt.MutableInteractionSource();
                            composer.updateRememberedValue(remembered);
                        }
                        indication = (MutableInteractionSource) remembered;
                        composer.endReplaceGroup();
                    }
                    // An IndicationNodeFactory makes its own interaction source, so null is passed
                    // as the interaction source then.
                    Modifier rememberRipple = FoundationBridge.clickable(Modifier.Companion, indication, foreground, true, null, this.valueProvider);
                    composer.endReplaceGroup();
                    return rememberRipple;
                }
            default:
                {
                    // In the default kind, receiver is the MeasureScope, argument is the single
                    // child and extra is the incoming constraints.
                    MeasureScope first = (MeasureScope) receiver;
                    Measurable second = (Measurable) argument;
                    Constraints constraints = (Constraints) extra;
                    // The provider's value is converted to a dp float. For example, 48 dp at a
                    // density of 2 rounds to a 96 px minimum height.
                    float height = UiBridge.dpValue(this.valueProvider.invoke());
                    // A NaN value leaves the measured size unconstrained.
                    Placeable placeable = UiBridge.measure(second, UiBridge.withMinHeight(constraints, !Float.isNaN(height) ? UiBridge.roundToPx(first, height) : 0));
                    // The layout reports the child's own measured size, so a height the child
                    // chose above the minimum is kept.
                    int width = placeable.getWidth();
                    int placeableHeight = placeable.getHeight();
                    return first.layout(width, placeableHeight, MapsKt.emptyMap(), placementScope -> {
                        // The single child is placed at the origin with a z-index of zero.
                        placementScope.place(placeable, 0, 0, 0f);
                        return Unit.INSTANCE;
                    });
                }
        }
    }
}
