package io.nekohasekai.sfa.compose.screen.profileoverride;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import io.nekohasekai.sfa.bridge.FoundationBridge;
import io.nekohasekai.sfa.bridge.UiBridge;
import io.nekohasekai.sfa.worldai.ui.ComposableSingletons$WorldAIHomeScreenKt;
import io.nekohasekai.sfa.worldai.ui.ComposableSingletons$WorldAISettingsScreenKt;
import io.nekohasekai.sfa.worldai.ui.WorldAIAppKt;
import io.nekohasekai.sfa.worldai.ui.WorldAINodesScreenKt;
import io.nekohasekai.sfa.worldai.ui.WorldAISubscriptionScreenKtKt;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument callback chosen by kind. Kinds 0 to 18 forward to content functions, 19 composes
 * inline, 20 to 22 are measure blocks, and all other kinds build a modifier.
 * Kinds 0 to 4 are bodies of the per-app proxy screen (PerAppProxyScreen.kt), 5 to 8 of the WorldAI
 * shell (WorldAIApp.kt), 9 to 18 of the four WorldAI screens; all of them return Unit. Kinds 19 and up
 * are library lambdas R8 merged in (compose-foundation and material3), written here against the
 * libraries' public API; nothing in the app builds them.
 */
public final class ComposableSingletonLambda implements Function3 {

    public final int kind;

    public ComposableSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                AnimatedVisibilityScope s = (AnimatedVisibilityScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                PerAppProxyScreenKt.lazyItemContent(s, c, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                PerAppProxyScreenKt.primaryButtonContent(s, c, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                PerAppProxyScreenKt.secondaryButtonContent(s, c, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                PerAppProxyScreenKt.confirmButtonContent(s, c, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                PerAppProxyScreenKt.dismissButtonContent(s, c, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                WorldAIAppKt.switchTcpLabel(s, c, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                WorldAIAppKt.keepCurrentLabel(s, c, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                WorldAIAppKt.downloadUpdateLabel(s, c, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                WorldAIAppKt.laterLabel(s, c, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                ComposableSingletons$WorldAIHomeScreenKt.disconnectButtonContent(s, c, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                WorldAINodesScreenKt.testAllLabel(s, c, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                LazyItemScope nodesRow = (LazyItemScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                WorldAINodesScreenKt.nodesHeader(nodesRow, c, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                LazyItemScope s = (LazyItemScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                ComposableSingletons$WorldAISettingsScreenKt.settingsHeader(s, c, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                ComposableSingletons$WorldAISettingsScreenKt.downloadButtonContent(s, c, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                LazyItemScope s = (LazyItemScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                ComposableSingletons$WorldAISettingsScreenKt.licenseInfo(s, c, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                LazyItemScope s = (LazyItemScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                WorldAISubscriptionScreenKtKt.subscriptionHeader(s, c, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                WorldAISubscriptionScreenKtKt.syncButtonLabel(s, c, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                WorldAISubscriptionScreenKtKt.refreshSessionButtonLabel(s, c, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope s = (RowScope) arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                WorldAISubscriptionScreenKtKt.logoutButtonLabel(s, c, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                // The context menu's divider (ContextMenuScope.separator). row is the menu's
                // ContextMenuColors, a foundation-internal class, so it is kept as an Object.
                Object row = arg1;
                Composer c = (Composer) arg2;
                int flags = (Integer) arg3;
                // Bits 1 and 2 (mask 6) carry row's change state. If the caller left them at 0, c
                // is asked whether row changed, and 4 (changed) or 2 (unchanged) is recorded.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) c).changed(row) ? 4 : 2;
                }
                // Composition is skipped only when masking with 0x13 leaves exactly 18. That means
                // bit 16 and the unchanged mark 2 are set and bit 1 is clear. For example, flags
                // 18 gives 18 & 19 = 18, so nothing is emitted, while flags 20 gives 16, so
                // content is emitted.
                boolean shouldCompose = (flags & 0x13) != 18;
                int changedBit = flags & 1;
                ComposerImpl impl = (ComposerImpl) c;
                // If shouldExecute returns false, skipToGroupEnd is called in place of emitting the
                // content.
                if (impl.shouldExecute(shouldCompose, changedBit)) {
                    BoxKt.Box(FoundationBridge.contextMenuDivider(), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                MeasureScope measureScope = (MeasureScope) arg1;
                // material3's badge bounds (Badge): the child is measured with the incoming
                // constraints, and the layout takes exactly the placeable's width and height. The
                // badge rulers this block also provided (BadgeTopRuler at 0, BadgeEndRuler at the
                // width) are material3-internal and left out.
                Placeable placeable = UiBridge.measure((Measurable) arg2, (Constraints) arg3);
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                Function1<Placeable.PlacementScope, Unit> placement = scope -> {
                    scope.place(placeable, 0, 0, 0f);
                    return Unit.INSTANCE;
                };
                return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
            }
            case 21: {
                MeasureScope measureScope = (MeasureScope) arg1;
                Measurable measurable = (Measurable) arg2;
                Constraints constraints = (Constraints) arg3;
                // material3's IncreaseHorizontalSemanticsBounds: the child gets 10 dp more on each
                // side (the internal HorizontalSemanticsBoundsPadding) and is placed that far left.
                // startPx doubled offsets the constraints horizontally. The reported width is the
                // child's width minus that amount. For example, startPx 8 and a 200-wide child
                // give a width of 184, with startPx passed to the placement.
                int startPx = UiBridge.roundToPx(measureScope, 10f);
                int doubledPx = startPx * 2;
                Placeable placeable = UiBridge.measure(measurable, UiBridge.offset(constraints, doubledPx, 0));
                int height = placeable.getHeight();
                int width = placeable.getWidth() - doubledPx;
                Function1<Placeable.PlacementScope, Unit> placement = scope -> {
                    scope.place(placeable, -startPx, 0, 0f);
                    return Unit.INSTANCE;
                };
                return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
            }
            case 22: {
                MeasureScope measureScope = (MeasureScope) arg1;
                Measurable measurable = (Measurable) arg2;
                Constraints constraints = (Constraints) arg3;
                // Same pattern on the vertical axis (IncreaseVerticalSemanticsBounds, 10 dp). For
                // example, endPx 4 and a 100-tall child give a reported height of 92.
                int endPx = UiBridge.roundToPx(measureScope, 10f);
                int doubledPx = endPx * 2;
                Placeable placeable = UiBridge.measure(measurable, UiBridge.offset(constraints, 0, doubledPx));
                int height = placeable.getHeight() - doubledPx;
                int width = placeable.getWidth();
                Function1<Placeable.PlacementScope, Unit> placement = scope -> {
                    scope.place(placeable, 0, -endPx, 0f);
                    return Unit.INSTANCE;
                };
                return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
            }
            default: {
                // foundation's text-field cursor handle (drawCursorHandle): a composed modifier that
                // draws the handle in the selection handle colour.
                Modifier modifier = (Modifier) arg1;
                Composer c = (Composer) arg2;
                ((Integer) arg3).intValue();
                ComposerImpl impl = (ComposerImpl) c;
                // startReplaceGroup with this key and endReplaceGroup bracket the block. Any new exit
                // path added between them should still reach endReplaceGroup.
                impl.startReplaceGroup(-2126899193);
                long color = FoundationBridge.getHandleColor((TextSelectionColors) impl.consume(TextSelectionColorsKt.getLocalTextSelectionColors()));
                // The color block is rebuilt only when the color changed or the slot still holds
                // the Composer.Companion.getEmpty() sentinel. Otherwise the stored instance is reused.
                boolean changed = impl.changed(color);
                Object next = impl.rememberedValue();
                if (changed || next == Composer.Companion.getEmpty()) {
                    next = FoundationBridge.cursorHandleDrawing(color);
                    impl.updateRememberedValue(next);
                }
                Function1 block = (Function1) next;
                // The color block is chained onto the incoming modifier instead of replacing it.
                Modifier result = modifier.then(DrawModifierKt.drawWithCache(Modifier.Companion, block));
                impl.endReplaceGroup();
                return result;
            }
        }
    }
}
