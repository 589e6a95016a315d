/*
 * Draws the home screen as a lazy column of three items, from a WorldAIClientState and three
 * callbacks: a status headline, a connection card and a diagnostics card. WorldAIHomeScreen turns
 * the insets into list padding and remembers a HomeListContent built from the state and callbacks
 * as the LazyColumn builder, and homeContent adds the three items in that order. Each card nests
 * column and row nodes, and their labels and enabled flags come from the service status, the
 * subscription flag, the testing flag and the diagnostics result, read fresh on every pass. Each
 * composable body computes dirty flags and calls shouldExecute, then either emits nodes with
 * matched start and end calls or skips to the group end. The two top-level composables also
 * register restart lambdas, and the public render* methods forward into the private bodies.
 */
package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LinkKt;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.lambda.RestartLambda;
import app.compose.lambda.ScreenRestartLambda;
import app.compose.lambda2.HomeListContent;

import io.nekohasekai.sfa.bridge.FoundationBridge;
import io.nekohasekai.sfa.bridge.GraphicsBridge;
import io.nekohasekai.sfa.bridge.LayoutBridge;
import io.nekohasekai.sfa.bridge.Material3Bridge;
import io.nekohasekai.sfa.bridge.RuntimeBridge;
import io.nekohasekai.sfa.constant.Status;
import io.nekohasekai.sfa.worldai.WorldAIClientState;
import io.nekohasekai.sfa.worldai.WorldAIDiagnosticResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Home screen: a lazy list holding a status line, a connection card and a diagnostics card. In
 * every composable here each parameter owns a 3-bit slot in the changed flags, starting at bit 1
 * (masks 6, 48, 384, 3072, 24576). Bit 0 is passed on separately as the second argument of shouldExecute.
 */
public final class WorldAIHomeScreenKt {
    /**
     * Draws one full-width row with the muted label at the left edge and the timing at the right,
     * pushed apart by SpaceBetween. It opens its own restart group, so it can be recomposed apart
     * from its caller.
     */
    private static final void DiagnosticLine(String label, Long millis, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1655764630);
        int dirty;
        // Mask 6 is the label's slot. If the caller leaves it zero, the slot gets 4 when changed(label)
        // is true and 2 otherwise. Callers that pass 6 skip the changed call.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same test for millis in mask 48 gives 32 when changed(millis) is true and 16
        // otherwise, so a new timing of 120 after 95 sets 32.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(millis) ? 32 : 16;
        }
        // Bits 0, 1 and 4 (mask 19) decide skipping, and the body may be skipped only when they
        // read 18. From diagnosticsCardContent changed is 6, so the label slot reads 2. An
        // unchanged millis gives 6 | 16 = 22 and 22 & 19 = 18, so shouldExecute gets false. A
        // changed millis gives 38 and 38 & 19 = 2, so the row is drawn.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composerImpl, 6);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // createNode runs on the first insertion and useNode when the node already exists;
            // either way the endNode below must close this block. The setters that follow write
            // the measure policy, locals, key hash and modifier into that node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeBridge.set(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
            RuntimeBridge.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
            RuntimeBridge.init(composerImpl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            RuntimeBridge.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            RuntimeBridge.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl);
            // dirty & 14 hands the label's three slot bits to the first parameter of text. 384 (6
            // << 6) sets the colour slot, the third parameter, to 6 because the muted colour is a
            // fixed value.
            Material3Bridge.text(label, null, WorldAIThemeKt.getWorldAIMuted(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 14 | 384, 0, 262138);
            // A null millis prints "-" instead of a number, and 250 prints "250 ms". The flags are
            // 0 because the string is built anew on each run.
            Material3Bridge.text(millis != null ? millis + " ms" : "-", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart lambda stores the caller's original changed, not dirty, together with both
        // arguments.
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            scope.updateScope(new RestartLambda(label, millis, changed, 7));
        }
    }

    /**
     * Top-level screen composable. The five parameters fill slot masks 6 to 24576 in order. state
     * and the three callbacks are compared by instance, and insets by equality.
     */
    public static final void WorldAIHomeScreen(WorldAIClientState state, PaddingValues insets, Function0 onToggle, Function0 onConnect, Function0 onTest, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1542879494);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(insets) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onConnect) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onTest) ? 16384 : 8192;
        }
        // Mask 9363 gathers bit 0 and the low mark of all five slots (2, 16, 128, 1024, 8192), and
        // the body is skipped only when the result is 9362. If only onTest is a new instance, its
        // slot holds 16384 and bit 8192 is clear. The masked value is then 2 + 16 + 128 + 1024 =
        // 1170, and the screen runs again.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            float horizontal = 16;
            // Top padding is the insets' top + 14 and bottom is the insets' bottom + 16, with 16 on both
            // sides. With an insets top of 24 and bottom of 0 the list gets 16, 38, 16, 16.
            float top = LayoutBridge.topPadding(insets) + 14;
            // The bottom extra reuses horizontal, so changing the side padding from 16 also
            // changes the gap added under the insets' bottom.
            float bottom = LayoutBridge.bottomPadding(insets) + horizontal;
            PaddingValues contentPadding = LayoutBridge.paddingValues(horizontal, top, horizontal, bottom);
            // 12 units separate the status item and the two cards.
            Arrangement.HorizontalOrVertical spacing = LayoutBridge.spacedBy(12);
            // The list content is rebuilt when changedInstance(state) is true, or when the onConnect, onToggle
            // or onTest slot holds its high mark (2048 in 7168, 256 in 896, 16384 in 57344).
            // insets is left out because the content captures only state and the three callbacks.
            boolean invalid = composerImpl.changedInstance(state) | (dirty & 7168) == 2048 | (dirty & 896) == 256
                    | (dirty & 57344) == 16384;
            Object remembered = composerImpl.rememberedValue();
            // rememberedValue() returning Composer.Companion.getEmpty() also forces a build, so the first
            // run always creates the content.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The constructor takes onConnect before onToggle, unlike this method's parameter
                // order. Keep the arguments in the constructor's order when editing.
                HomeListContent content = new HomeListContent(state, onConnect, onToggle, onTest, 9);
                composerImpl.updateRememberedValue(content);
                remembered = content;
            }
            // contentPadding goes in the third position and spacing in the fifth. The remembered
            // builder is reused across recompositions until invalid forces a new one.
            LazyDslKt.LazyColumn(null, null, contentPadding, false, spacing, null, null, false, null, (Function1) remembered, composerImpl, 24576, 491);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // ScreenRestartLambda holds all five arguments and the original changed, so the whole
        // screen can be run again with the same inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            scope.updateScope(new ScreenRestartLambda(state, insets, onToggle, onConnect, onTest, changed, 2));
        }
    }

    /**
     * Adds three fixed items in display order: status headline, connection card, diagnostics card.
     * Each item's content is a ComposableLambdaImpl with its own key. No item keys or content
     * types are given, so the list tells the items apart by position. It takes no Composer and
     * only adds items to listScope.
     */
    private static final Unit homeContent(WorldAIClientState state, Function0 onToggle, Function0 onConnect, Function0 onTest, LazyListScope listScope) {
        StateContent statusContent = new StateContent(2, state);
        // StateContent gets only the state, so the status item reads nothing but the service
        // status.
        listScope.item(null, null, (Function3) new ComposableLambdaImpl(1773912271, true, statusContent));
        ConnectionContent connectionContent = new ConnectionContent(state, onToggle, onConnect, 1);
        listScope.item(null, null, (Function3) new ComposableLambdaImpl(1865770502, true, connectionContent));
        DiagnosticsContent diagnosticsContent = new DiagnosticsContent(state, onTest, 1);
        listScope.item(null, null, (Function3) new ComposableLambdaImpl(-938628089, true, diagnosticsContent));
        return Unit.INSTANCE;
    }

    /**
     * Status headline: a small muted label above the service status in bold headline type. Each of
     * the four handled Status values maps to one string; for example, Starting shows 正在连接. Any
     * other value reaches default and throws NoWhenBranchMatchedException.
     */
    private static final Unit connectionStatus(WorldAIClientState state, LazyItemScope itemScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This is the short skip test used by all the item and card bodies. It reads only bits 0
        // and 4 (mask 17), and the body is skipped only when they read 16; otherwise
        // skipToGroupEnd is never reached.
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // Typography is read from LocalTypography twice, once for each style: labelLarge here
            // and headlineMedium for the status.
            TextStyle labelStyle = ((Typography) composerImpl.consume(typographyLocal)).getLabelLarge();
            // 390 is 6 for the constant text slot plus 384 for the fixed colour slot. The style
            // argument is left unmarked.
            Material3Bridge.text("连接", null, WorldAIThemeKt.getWorldAIMuted(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 390, 0, 131066);
            Status serviceStatus = state.getServiceStatus();
            String statusText;
            switch (serviceStatus) {
                case Started:
                    statusText = "已连接";
                    break;
                case Starting:
                    statusText = "正在连接";
                    break;
                case Stopping:
                    statusText = "正在断开";
                    break;
                case Stopped:
                    statusText = "未连接";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            TextStyle statusStyle = ((Typography) composerImpl.consume(typographyLocal)).getHeadlineMedium();
            // 1572864 (6 << 18) marks the seventh parameter, the bold weight, in the same way.
            Material3Bridge.text(statusText, null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composerImpl, 1572864, 0, 131006);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Card with a 1-unit border in the WorldAI border colour and the small shape from LocalShapes.
     */
    private static final Unit connectionCard(WorldAIClientState state, Function0 onToggle, Function0 onConnect, LazyItemScope itemScope, Composer composer, int changed) {
        // The white card colours and the border are rebuilt on every run. The content is a
        // ConnectionContent lambda kept through rememberComposableLambda under key -1932085640, so
        // one lambda instance persists and receives the current state and callbacks.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            CardColors cardColors = Material3Bridge.cardColors(GraphicsBridge.getWhite(), composerImpl, 6);
            BorderStroke border = FoundationBridge.borderStroke(1, WorldAIThemeKt.getWorldAIBorder());
            // 221184 is 24576 + 196608, which sets the border slot and the content slot to 6.
            CardKt.Card(null, ((Shapes) composerImpl.consume(ShapesKt.getLocalShapes())).getSmall(), cardColors, null, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1932085640, true, new ConnectionContent(state, onToggle, onConnect, 0), composerImpl, 54),
                    composerImpl, 221184, 9);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out an outer column (padding 16, spacing 14) holding a full-width row and then one
     * button. The row holds the two-line configuration column on the left and, while the service
     * is starting or stopping, a progress spinner on the right.
     */
    private static final Unit connectionCardContent(WorldAIClientState state, Function0 onToggle, Function0 onConnect, ColumnScope columnScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier root = Modifier.Companion;
            Modifier padded = LayoutBridge.padding(root, 16);
            Arrangement.HorizontalOrVertical spacing = LayoutBridge.spacedBy(14);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composerImpl, 6);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // The setter references fetched here are reused for the row and the label column
            // below, so they are read once and shared by all three node blocks.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            RuntimeBridge.set(columnPolicy, setMeasurePolicy, composerImpl);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            RuntimeBridge.set(localMap, setLocalMap, composerImpl);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            RuntimeBridge.init(composerImpl, keyHash, setKeyHash);
            Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            RuntimeBridge.reconcile(composerImpl, applyDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            RuntimeBridge.set(materialized, setModifier, composerImpl);
            // Full width lets SpaceBetween push the spinner to the far edge; without it the row
            // would only wrap its children.
            Modifier rowModifier = SizeKt.fillMaxWidth(root, 1.0f);
            // The row centres its children vertically, so the spinner lines up with the middle of
            // the two text lines.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeBridge.set(rowPolicy, setMeasurePolicy, composerImpl);
            RuntimeBridge.set(rowLocalMap, setLocalMap, composerImpl);
            RuntimeBridge.initAndReconcile(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            RuntimeBridge.set(rowMaterialized, setModifier, composerImpl);
            // The label column uses the default top arrangement and a bare Modifier.Companion,
            // with no padding or spacing of its own.
            MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
            int labelKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap labelLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, root);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeBridge.set(labelPolicy, setMeasurePolicy, composerImpl);
            RuntimeBridge.set(labelLocalMap, setLocalMap, composerImpl);
            RuntimeBridge.initAndReconcile(labelKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            RuntimeBridge.set(labelMaterialized, setModifier, composerImpl);
            Material3Bridge.text("当前配置", null, WorldAIThemeKt.getWorldAIMuted(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 262138);
            // Joins the entry label and the route label with a middle dot, so labels "A" and "B"
            // give "A · B". 1572864 marks the SemiBold weight slot.
            Material3Bridge.text(state.getEntry().getLabel() + " · " + state.getRoute().getLabel(), null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0, 262078);
            // This is the first of three endNode() calls, one for each startReusableNode() block opened above,
            // innermost first. This one matches the label column, the next matches the row, and
            // the last matches the outer column.
            composerImpl.endNode();
            // The spinner sits inside the row after the label column has closed, which makes it
            // the row's second child. In Started and Stopped an empty group is emitted in its
            // place.
            if (state.getServiceStatus() == Status.Starting || state.getServiceStatus() == Status.Stopping) {
                // Each branch pairs startReplaceGroup with endReplaceGroup under its own constant. Keep that pairing when
                // editing either branch.
                composerImpl.startReplaceGroup(-1426337667);
                Material3Bridge.circularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1426257904);
                composerImpl.endReplaceGroup();
            }
            // Closes the row, so the button that follows becomes the outer column's second child.
            composerImpl.endNode();
            // A running status selects the outlined button wired to onToggle; otherwise the filled
            // button wired to onConnect is shown.
            if (WorldAIAppKt.isRunning(state.getServiceStatus())) {
                composerImpl.startReplaceGroup(-1106882453);
                // The toggle is enabled only in Started. Any other running status (Starting, Stopping)
                // shows it disabled.
                ButtonKt.OutlinedButton(onToggle, SizeKt.fillMaxWidth(root, 1.0f), state.getServiceStatus() == Status.Started, null, null, null, null, null, null,
                        ComposableSingletons$WorldAIHomeScreenKt.INSTANCE.getLambda$1261911035$WorldAI_Connect_1_3_1_otherRelease(),
                        composerImpl, 805306416, 504);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1106438161);
                // Connect is enabled only when getSubscriptionConfigured() is true. 805306416 is
                // 48 for the full-width modifier slot plus 805306368 (6 << 27) for the content
                // slot, the tenth parameter.
                ButtonKt.Button(onConnect, SizeKt.fillMaxWidth(root, 1.0f), state.getSubscriptionConfigured(), null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-169055486, true, new StateContent(0, state), composerImpl, 54), composerImpl, 805306416, 504);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a link icon, then text that depends only on getSubscriptionConfigured(): 连接 when it is
     * true and 请先配置订阅 when it is false. The icon's 48 marks its second slot, the null content
     * description, as fixed.
     */
    private static final Unit connectionButtonLabel(WorldAIClientState state, RowScope rowScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            Material3Bridge.icon(LinkKt.getLink(Icons.Filled.INSTANCE), null, null, 0L, composerImpl, 48, 12);
            Material3Bridge.text(state.getSubscriptionConfigured() ? "连接" : "请先配置订阅", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The same card shell as connectionCard (white colours, 1-unit border, small shape from
     * LocalShapes) around a DiagnosticsContent lambda remembered under key -441516935.
     */
    private static final Unit diagnosticsCard(WorldAIClientState state, Function0 onTest, LazyItemScope itemScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            CardColors cardColors = Material3Bridge.cardColors(GraphicsBridge.getWhite(), composerImpl, 6);
            BorderStroke border = FoundationBridge.borderStroke(1, WorldAIThemeKt.getWorldAIBorder());
            CardKt.Card(null, ((Shapes) composerImpl.consume(ShapesKt.getLocalShapes())).getSmall(), cardColors, null, border,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-441516935, true, new DiagnosticsContent(state, onTest, 0), composerImpl, 54),
                    composerImpl, 221184, 9);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds an outer column (padding 16, spacing 12) holding a header row and, when a diagnostics
     * result exists, the timing lines underneath. The row holds a title column on the left and the
     * test button on the right.
     */
    private static final Unit diagnosticsCardContent(WorldAIClientState state, Function0 onTest, ColumnScope columnScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier root = Modifier.Companion;
            Modifier padded = LayoutBridge.padding(root, 16);
            Arrangement.HorizontalOrVertical spacing = LayoutBridge.spacedBy(12);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composerImpl, 6);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            RuntimeBridge.set(columnPolicy, setMeasurePolicy, composerImpl);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            RuntimeBridge.set(localMap, setLocalMap, composerImpl);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            RuntimeBridge.init(composerImpl, keyHash, setKeyHash);
            Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            RuntimeBridge.reconcile(composerImpl, applyDeferred);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            RuntimeBridge.set(materialized, setModifier, composerImpl);
            Modifier rowModifier = SizeKt.fillMaxWidth(root, 1.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeBridge.set(rowPolicy, setMeasurePolicy, composerImpl);
            RuntimeBridge.set(rowLocalMap, setLocalMap, composerImpl);
            RuntimeBridge.initAndReconcile(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            RuntimeBridge.set(rowMaterialized, setModifier, composerImpl);
            MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
            int labelKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap labelLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, root);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeBridge.set(labelPolicy, setMeasurePolicy, composerImpl);
            RuntimeBridge.set(labelLocalMap, setLocalMap, composerImpl);
            RuntimeBridge.initAndReconcile(labelKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            RuntimeBridge.set(labelMaterialized, setModifier, composerImpl);
            // 1572870 is 1572864 for the SemiBold weight slot plus 6 for the constant text slot.
            Material3Bridge.text("连接检测", null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262078);
            Material3Bridge.text("订阅服务与 VPN 出口", null, WorldAIThemeKt.getWorldAIMuted(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 262138);
            // Closes the title column, so the button becomes the row's second child.
            composerImpl.endNode();
            // Disabled while getTesting() is true, so no second test can start from this button
            // until the flag clears. 805306368 marks only the content slot because the modifier is
            // left null.
            ButtonKt.OutlinedButton(onTest, null, !state.getTesting(), null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-832732603, true, new StateContent(1, state), composerImpl, 54), composerImpl, 805306368, 506);
            // Closes the row, so the result lines are placed in the outer column below the header.
            composerImpl.endNode();
            // With no result, nothing is drawn below the header. With a result, two timing lines
            // are drawn, plus an error line in the colour scheme's error colour only when getError() is
            // non-null.
            WorldAIDiagnosticResult diagnostics = state.getDiagnostics();
            if (diagnostics == null) {
                composerImpl.startReplaceGroup(-1241467003);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1241467002);
                // Passing 6 marks the label slot as fixed, so DiagnosticLine compares only millis.
                // Either timing may be null and then shows "-".
                DiagnosticLine("订阅服务", diagnostics.getSubscriptionMs(), composerImpl, 6);
                DiagnosticLine("出口响应", diagnostics.getOutboundMs(), composerImpl, 6);
                String error = diagnostics.getError();
                if (error == null) {
                    composerImpl.startReplaceGroup(-1972053216);
                } else {
                    composerImpl.startReplaceGroup(-1972053215);
                    // The error colour is read from LocalColorScheme on each run, so a colour
                    // scheme change recolours the message.
                    Material3Bridge.text(error, null, Material3Bridge.getError((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                }
                // The two endReplaceGroup() calls match the inner startReplaceGroup of the error branch and
                // then the outer one of the result branch.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a speed icon, then 检测中 while getTesting() is true and 开始 otherwise.
     */
    private static final Unit testButtonLabel(WorldAIClientState state, RowScope rowScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            Material3Bridge.icon(SpeedKt.getSpeed(Icons.Filled.INSTANCE), null, null, 0L, composerImpl, 48, 12);
            Material3Bridge.text(state.getTesting() ? "检测中" : "开始", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The render* methods below pass their arguments unchanged to the private body of the same
     * shape and return its Unit. renderDiagnosticLine and renderHomeScreen are the exceptions:
     * they adjust changed first.
     */
    public static Unit renderConnectionCardContent(WorldAIClientState state, Function0 onToggle, Function0 onConnect, ColumnScope columnScope, Composer composer, int changed) {
        return connectionCardContent(state, onToggle, onConnect, columnScope, composer, changed);
    }

    public static Unit renderConnectionButtonLabel(WorldAIClientState state, RowScope rowScope, Composer composer, int changed) {
        return connectionButtonLabel(state, rowScope, composer, changed);
    }

    /**
     * It takes no Composer and only adds the three items to listScope through homeContent.
     */
    public static Unit renderHomeContent(WorldAIClientState state, Function0 onToggle, Function0 onConnect, Function0 onTest, LazyListScope listScope) {
        return homeContent(state, onToggle, onConnect, onTest, listScope);
    }

    public static Unit renderDiagnosticsCard(WorldAIClientState state, Function0 onTest, LazyItemScope itemScope, Composer composer, int changed) {
        return diagnosticsCard(state, onTest, itemScope, composer, changed);
    }

    public static Unit renderConnectionCard(WorldAIClientState state, Function0 onToggle, Function0 onConnect, LazyItemScope itemScope, Composer composer, int changed) {
        return connectionCard(state, onToggle, onConnect, itemScope, composer, changed);
    }

    public static Unit renderDiagnosticsCardContent(WorldAIClientState state, Function0 onTest, ColumnScope columnScope, Composer composer, int changed) {
        return diagnosticsCardContent(state, onTest, columnScope, composer, changed);
    }

    public static Unit renderConnectionStatus(WorldAIClientState state, LazyItemScope itemScope, Composer composer, int changed) {
        return connectionStatus(state, itemScope, composer, changed);
    }

    /**
     * Sets bit 0 of changed before passing it through updateChangedFlags. defaultChanged is not read.
     */
    public static Unit renderDiagnosticLine(String label, Long millis, int changed, Composer composer, int defaultChanged) {
        // With changed 6, changed | 1 gives 7 before updateChangedFlags rewrites the slot bits.
        // The set bit 0 reaches shouldExecute as dirty & 1.
        DiagnosticLine(label, millis, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit renderTestButtonLabel(WorldAIClientState state, RowScope rowScope, Composer composer, int changed) {
        return testButtonLabel(state, rowScope, composer, changed);
    }

    /**
     * Sets bit 0 of changed before passing it through updateChangedFlags. defaultChanged is not read.
     */
    public static Unit renderHomeScreen(WorldAIClientState state, PaddingValues insets, Function0 onToggle, Function0 onConnect, Function0 onTest, int changed, Composer composer, int defaultChanged) {
        // The same bit-0 step for the five-slot screen: a changed of 0 becomes 1, so every slot is
        // still compared inside WorldAIHomeScreen while bit 0 is set.
        WorldAIHomeScreen(state, insets, onToggle, onConnect, onTest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
