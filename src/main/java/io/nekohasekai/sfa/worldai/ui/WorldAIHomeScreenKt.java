package io.nekohasekai.sfa.worldai.ui;

import app.compose.lambda.ComposableLambdaImpl;
import app.compose.lambda.ComposableLambdaKt;
import app.compose.lambda.CompositionLocalMap;
import app.compose.lambda.RestartLambda;
import app.compose.lambda.ScreenRestartLambda;

import dd.Unit;

import app.compose.lambda2.HomeListContent;

import g4.DeferredSetter;
import g4.NodeConstructor;
import g4.UiNode;
import g4.Updater;
import g4.ValueSetter;

import h1.ErrorUtils;

import h3.Alignments;
import h3.HorizontalAlignment;
import h3.Modifier;
import h3.ModifierRoot;
import h3.Modifiers;

import io.nekohasekai.sfa.constant.Status;
import io.nekohasekai.sfa.worldai.WorldAIClientState;
import io.nekohasekai.sfa.worldai.WorldAIDiagnosticResult;

import j1.BorderStroke;
import j1.BorderStrokes;

import j5.CompositeKeyHelper;

import l2.ConnectIcon;
import l2.DiagnosticIcon;
import l2.LazyColumns;

import o2.AppColors;
import o2.CardColors;
import o2.Components;
import o2.Icon;
import o2.LocalAppColors;
import o2.LocalShapeTokens;
import o2.LocalTypography;
import o2.ProgressIndicators;
import o2.ShapeTokens;
import o2.TextKt;
import o2.ThemeTypography;

import o3.ColorTokens;

import p1.Arrangement;
import p1.ColumnMeasurePolicy;
import p1.ColumnScope;
import p1.Columns;
import p1.FixedInsets;
import p1.Insets;
import p1.Paddings;
import p1.RowMeasurePolicy;
import p1.RowScope;
import p1.Rows;
import p1.Sizes;
import p1.SpacedArrangement;

import r1.LazyItemScope;
import r1.LazyListScope;

import app.work.TextStyle;

import rd.Function0;
import rd.Function1;

import t2.Composer;
import t2.ComposerEmpty;
import t2.ComposerImpl;
import t2.ComposerKt;
import t2.CompositionLocal;
import t2.RecomposeScope;

import v4.FontWeights;

/**
 * Home screen: a lazy list holding a status line, a connection card and a diagnostics card. In
 * every composable here each parameter owns a 3-bit slot in the changed flags, starting at bit 1
 * (masks 6, 48, 384, 3072, 24576). Bit 0 is passed on separately as the first argument of O.
 */
public final class WorldAIHomeScreenKt {
    private static final void DiagnosticLine(String label, Long millis, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-1655764630);
        int dirty;
        // Mask 6 is the label's slot. If the caller leaves it zero, the slot gets 4 when f(label)
        // is true and 2 otherwise. Callers that pass 6 skip the f call.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for millis in slot 48, with 32 and 16.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(millis) ? 32 : 16;
        }
        // 19 is bit 0 plus the low bit of both slots. 18 is both low bits set with bit 0 clear, so
        // only that exact combination takes the else branch.
        if (composerImpl.O(dirty & 1, (dirty & 19) != 18)) {
            Modifier modifier = Sizes.d(ModifierRoot.a, 1.0f);
            RowMeasurePolicy rowMeasurePolicy = Rows.a(Arrangement.f, Alignments.g0, composerImpl, 6);
            int compoundKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materialized = Modifiers.c(modifier, composerImpl);
            UiNode.j.getClass();
            NodeConstructor nodeConstructor = Updater.b;
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            ComposerKt.E(rowMeasurePolicy, Updater.f, composerImpl);
            ComposerKt.E(localMap, Updater.e, composerImpl);
            ComposerKt.w(composerImpl, compoundKeyHash, Updater.g);
            ComposerKt.A(composerImpl, Updater.h);
            ComposerKt.E(materialized, Updater.d, composerImpl);
            // dirty & 14 passes the label's slot on to the text call, and 384 is added as a fixed
            // flag.
            TextKt.b(label, null, WorldAIThemeKt.getWorldAIMuted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, dirty & 14 | 384, 0, 262138);
            // A null duration shows "-", and 128 shows "128 ms".
            TextKt.b(millis != null ? millis + " ms" : "-", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        RecomposeScope scope = composerImpl.r();
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            scope.d = new RestartLambda(label, millis, changed, 7);
        }
    }

    public static final void WorldAIHomeScreen(WorldAIClientState state, Insets insets, Function0 onToggle, Function0 onConnect, Function0 onTest, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-1542879494);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(insets) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(onToggle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onConnect) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.h(onTest) ? 16384 : 8192;
        }
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192: bit 0 plus the low bit of each of the five slots.
        // 9362 is the same value without bit 0. So the body is skipped only when every slot holds
        // its low mark and bit 0 is clear.
        if (composerImpl.O(dirty & 1, (dirty & 9363) != 9362)) {
            float horizontal = 16;
            // Top padding is insets.b() + 14 and bottom is insets.a() + 16, with 16 on both sides.
            // With insets.b() = 24 and insets.a() = 0 the list gets 16, 38, 16, 16.
            float top = insets.b() + 14;
            float bottom = insets.a() + horizontal;
            FixedInsets contentPadding = new FixedInsets(horizontal, top, horizontal, bottom);
            SpacedArrangement spacing = Arrangement.g(12);
            // The list content is rebuilt when h(state) is true, or when the onConnect, onToggle
            // or onTest slot holds its high mark (2048 in 7168, 256 in 896, 16384 in 57344).
            // insets is left out because the content captures only state and the three callbacks.
            boolean invalid = composerImpl.h(state) | (dirty & 7168) == 2048 | (dirty & 896) == 256
                    | (dirty & 57344) == 16384;
            Object remembered = composerImpl.L();
            // L() returning ComposerEmpty.a also forces a build, so the first run always creates
            // the content.
            if (invalid || remembered == ComposerEmpty.a) {
                HomeListContent content = new HomeListContent(state, onConnect, onToggle, onTest, 9);
                composerImpl.g0(content);
                remembered = content;
            }
            LazyColumns.c(null, null, contentPadding, false, spacing, null, null, false, null, (Function1) remembered, composerImpl, 24576, 491);
        } else {
            composerImpl.R();
        }
        RecomposeScope scope = composerImpl.r();
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            scope.d = new ScreenRestartLambda(state, insets, onToggle, onConnect, onTest, changed, 2);
        }
    }

    /**
     * Adds three items in a fixed order: status line, connection card, diagnostics card. Each item
     * has its own constant key in ComposableLambdaImpl.
     */
    private static final Unit homeContent(WorldAIClientState state, Function0 onToggle, Function0 onConnect, Function0 onTest, LazyListScope listScope) {
        StateContent statusContent = new StateContent(2, state);
        LazyListScope.a(listScope, null, new ComposableLambdaImpl(statusContent, true, 1773912271), 3);
        ConnectionContent connectionContent = new ConnectionContent(state, onToggle, onConnect, 1);
        LazyListScope.a(listScope, null, new ComposableLambdaImpl(connectionContent, true, 1865770502), 3);
        DiagnosticsContent diagnosticsContent = new DiagnosticsContent(state, onTest, 1);
        LazyListScope.a(listScope, null, new ComposableLambdaImpl(diagnosticsContent, true, -938628089), 3);
        return Unit.a;
    }

    /**
     * Status item: a muted "连接" caption, then a bold text for the service status. Each of the four
     * Status values has its own text.
     */
    private static final Unit connectionStatus(WorldAIClientState state, LazyItemScope itemScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            CompositionLocal typographyLocal = LocalTypography.a;
            TextStyle labelStyle = ((ThemeTypography) composerImpl.j(typographyLocal)).m;
            TextKt.b("连接", null, WorldAIThemeKt.getWorldAIMuted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 390, 0, 131066);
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
                    ErrorUtils.s();
                    return null;
            }
            TextStyle statusStyle = ((ThemeTypography) composerImpl.j(typographyLocal)).e;
            TextKt.b(statusText, null, 0L, 0L, FontWeights.c0, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composerImpl, 1572864, 0, 131006);
        } else {
            composerImpl.R();
        }
        return Unit.a;
    }

    /**
     * Card with a 1-unit border in the WorldAI border colour and shape b from LocalShapeTokens.
     */
    private static final Unit connectionCard(WorldAIClientState state, Function0 onToggle, Function0 onConnect, LazyItemScope itemScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            CardColors cardColors = Components.p(ColorTokens.e, composerImpl, 6);
            BorderStroke border = BorderStrokes.a(1, WorldAIThemeKt.getWorldAIBorder());
            Components.c(null, ((ShapeTokens) composerImpl.j(LocalShapeTokens.a)).b, cardColors, null, border,
                    ComposableLambdaKt.c(-1932085640, new ConnectionContent(state, onToggle, onConnect, 0), composerImpl),
                    composerImpl, 221184, 9);
        } else {
            composerImpl.R();
        }
        return Unit.a;
    }

    /**
     * Layout: a padded column holding a full-width row, then one full-width button. The row holds
     * the configuration label column and an optional progress indicator.
     */
    private static final Unit connectionCardContent(WorldAIClientState state, Function0 onToggle, Function0 onConnect, ColumnScope columnScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            ModifierRoot root = ModifierRoot.a;
            Modifier padded = Paddings.x(root, 16);
            SpacedArrangement spacing = Arrangement.g(14);
            HorizontalAlignment start = Alignments.j0;
            ColumnMeasurePolicy columnPolicy = Columns.a(spacing, start, composerImpl, 6);
            int compoundKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materialized = Modifiers.c(padded, composerImpl);
            UiNode.j.getClass();
            NodeConstructor nodeConstructor = Updater.b;
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            ValueSetter setMeasurePolicy = Updater.f;
            ComposerKt.E(columnPolicy, setMeasurePolicy, composerImpl);
            ValueSetter setLocalMap = Updater.e;
            ComposerKt.E(localMap, setLocalMap, composerImpl);
            Integer keyHash = compoundKeyHash;
            ValueSetter setKeyHash = Updater.g;
            ComposerKt.w(composerImpl, keyHash, setKeyHash);
            DeferredSetter applyDeferred = Updater.h;
            ComposerKt.A(composerImpl, applyDeferred);
            ValueSetter setModifier = Updater.d;
            ComposerKt.E(materialized, setModifier, composerImpl);
            Modifier rowModifier = Sizes.d(root, 1.0f);
            RowMeasurePolicy rowPolicy = Rows.a(Arrangement.f, Alignments.h0, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap rowLocalMap = composerImpl.l();
            Modifier rowMaterialized = Modifiers.c(rowModifier, composerImpl);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            ComposerKt.E(rowPolicy, setMeasurePolicy, composerImpl);
            ComposerKt.E(rowLocalMap, setLocalMap, composerImpl);
            CompositeKeyHelper.e(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            ComposerKt.E(rowMaterialized, setModifier, composerImpl);
            ColumnMeasurePolicy labelPolicy = Columns.a(Arrangement.c, start, composerImpl, 0);
            int labelKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap labelLocalMap = composerImpl.l();
            Modifier labelMaterialized = Modifiers.c(root, composerImpl);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            ComposerKt.E(labelPolicy, setMeasurePolicy, composerImpl);
            ComposerKt.E(labelLocalMap, setLocalMap, composerImpl);
            CompositeKeyHelper.e(labelKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            ComposerKt.E(labelMaterialized, setModifier, composerImpl);
            TextKt.b("当前配置", null, WorldAIThemeKt.getWorldAIMuted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
            // Joins the entry label and the route label with " · ". getEntry() and getRoute() must
            // both return non-null, or the getLabel call throws.
            TextKt.b(state.getEntry().getLabel() + " · " + state.getRoute().getLabel(), null, 0L, 0L, FontWeights.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
            // This is the first of three p(true) calls, one for each a0 block opened above,
            // innermost first. This one matches the label column, the next matches the row, and
            // the last matches the outer column.
            composerImpl.p(true);
            // The progress indicator appears only while the status is Starting or Stopping.
            if (state.getServiceStatus() == Status.Starting || state.getServiceStatus() == Status.Stopping) {
                // Each branch pairs X with p(false) under its own constant. Keep that pairing when
                // editing either branch.
                composerImpl.X(-1426337667);
                ProgressIndicators.a(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63);
                composerImpl.p(false);
            } else {
                composerImpl.X(-1426257904);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            // A running service gets the toggle button. Otherwise the connect button is shown.
            if (WorldAIAppKt.isRunning(state.getServiceStatus())) {
                composerImpl.X(-1106882453);
                // The toggle is enabled only in Started. Any other status that isRunning accepts
                // shows it disabled.
                Components.k(onToggle, Sizes.d(root, 1.0f), state.getServiceStatus() == Status.Started, null, null, null, null,
                        ComposableSingletons$WorldAIHomeScreenKt.INSTANCE.getLambda$1261911035$WorldAI_Connect_1_3_1_otherRelease(),
                        composerImpl, 805306416, 504);
                composerImpl.p(false);
            } else {
                composerImpl.X(-1106438161);
                // The connect button is enabled only when a subscription is configured.
                Components.b(onConnect, Sizes.d(root, 1.0f), state.getSubscriptionConfigured(), null, null, null, null, null,
                        ComposableLambdaKt.c(-169055486, new StateContent(0, state), composerImpl), composerImpl, 805306416, 504);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        return Unit.a;
    }

    private static final Unit connectionButtonLabel(WorldAIClientState state, RowScope rowScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            Icon.b(ConnectIcon.h(), null, null, 0L, composerImpl, 48, 12);
            // Uses the same flag as the connect button's enabled state. A disabled button
            // therefore always reads as a prompt to configure a subscription, and an enabled one
            // reads "连接".
            TextKt.b(state.getSubscriptionConfigured() ? "连接" : "请先配置订阅", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return Unit.a;
    }

    private static final Unit diagnosticsCard(WorldAIClientState state, Function0 onTest, LazyItemScope itemScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            CardColors cardColors = Components.p(ColorTokens.e, composerImpl, 6);
            BorderStroke border = BorderStrokes.a(1, WorldAIThemeKt.getWorldAIBorder());
            Components.c(null, ((ShapeTokens) composerImpl.j(LocalShapeTokens.a)).b, cardColors, null, border,
                    ComposableLambdaKt.c(-441516935, new DiagnosticsContent(state, onTest, 0), composerImpl),
                    composerImpl, 221184, 9);
        } else {
            composerImpl.R();
        }
        return Unit.a;
    }

    /**
     * Same layout as the connection card. A padded column holds a header row with title, subtitle
     * and test button, then the results when present.
     */
    private static final Unit diagnosticsCardContent(WorldAIClientState state, Function0 onTest, ColumnScope columnScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            ModifierRoot root = ModifierRoot.a;
            Modifier padded = Paddings.x(root, 16);
            SpacedArrangement spacing = Arrangement.g(12);
            HorizontalAlignment start = Alignments.j0;
            ColumnMeasurePolicy columnPolicy = Columns.a(spacing, start, composerImpl, 6);
            int compoundKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materialized = Modifiers.c(padded, composerImpl);
            UiNode.j.getClass();
            NodeConstructor nodeConstructor = Updater.b;
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            ValueSetter setMeasurePolicy = Updater.f;
            ComposerKt.E(columnPolicy, setMeasurePolicy, composerImpl);
            ValueSetter setLocalMap = Updater.e;
            ComposerKt.E(localMap, setLocalMap, composerImpl);
            Integer keyHash = compoundKeyHash;
            ValueSetter setKeyHash = Updater.g;
            ComposerKt.w(composerImpl, keyHash, setKeyHash);
            DeferredSetter applyDeferred = Updater.h;
            ComposerKt.A(composerImpl, applyDeferred);
            ValueSetter setModifier = Updater.d;
            ComposerKt.E(materialized, setModifier, composerImpl);
            Modifier rowModifier = Sizes.d(root, 1.0f);
            RowMeasurePolicy rowPolicy = Rows.a(Arrangement.f, Alignments.h0, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap rowLocalMap = composerImpl.l();
            Modifier rowMaterialized = Modifiers.c(rowModifier, composerImpl);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            ComposerKt.E(rowPolicy, setMeasurePolicy, composerImpl);
            ComposerKt.E(rowLocalMap, setLocalMap, composerImpl);
            CompositeKeyHelper.e(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            ComposerKt.E(rowMaterialized, setModifier, composerImpl);
            ColumnMeasurePolicy labelPolicy = Columns.a(Arrangement.c, start, composerImpl, 0);
            int labelKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap labelLocalMap = composerImpl.l();
            Modifier labelMaterialized = Modifiers.c(root, composerImpl);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            ComposerKt.E(labelPolicy, setMeasurePolicy, composerImpl);
            ComposerKt.E(labelLocalMap, setLocalMap, composerImpl);
            CompositeKeyHelper.e(labelKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
            ComposerKt.E(labelMaterialized, setModifier, composerImpl);
            TextKt.b("连接检测", null, 0L, 0L, FontWeights.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572870, 0, 262078);
            TextKt.b("订阅服务与 VPN 出口", null, WorldAIThemeKt.getWorldAIMuted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
            composerImpl.p(true);
            // Disabled while getTesting() is true, so a second test cannot be started from this
            // button.
            Components.k(onTest, null, !state.getTesting(), null, null, null, null,
                    ComposableLambdaKt.c(-832732603, new StateContent(1, state), composerImpl), composerImpl, 805306368, 506);
            composerImpl.p(true);
            // With no result, nothing is drawn below the header. With a result, two timing lines
            // are drawn, plus an error line in colour w of LocalAppColors only when getError() is
            // non-null.
            WorldAIDiagnosticResult diagnostics = state.getDiagnostics();
            if (diagnostics == null) {
                composerImpl.X(-1241467003);
                composerImpl.p(false);
            } else {
                composerImpl.X(-1241467002);
                // Passing 6 fills the label's slot, so DiagnosticLine compares only millis.
                DiagnosticLine("订阅服务", diagnostics.getSubscriptionMs(), composerImpl, 6);
                DiagnosticLine("出口响应", diagnostics.getOutboundMs(), composerImpl, 6);
                String error = diagnostics.getError();
                if (error == null) {
                    composerImpl.X(-1972053216);
                } else {
                    composerImpl.X(-1972053215);
                    TextKt.b(error, null, ((AppColors) composerImpl.j(LocalAppColors.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                }
                // The two p(false) calls match the inner X of the error branch and then the outer
                // X of the result branch.
                composerImpl.p(false);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        return Unit.a;
    }

    private static final Unit testButtonLabel(WorldAIClientState state, RowScope rowScope, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(changed & 1, (changed & 17) != 16)) {
            Icon.b(DiagnosticIcon.f(), null, null, 0L, composerImpl, 48, 12);
            // Reads "检测中" while testing and "开始" otherwise, matching the button's enabled flag.
            TextKt.b(state.getTesting() ? "检测中" : "开始", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.R();
        }
        return Unit.a;
    }

    /**
     * The public render entry points forward to the private composables without changing their
     * arguments.
     */
    public static Unit renderConnectionCardContent(WorldAIClientState state, Function0 onToggle, Function0 onConnect, ColumnScope columnScope, Composer composer, int changed) {
        return connectionCardContent(state, onToggle, onConnect, columnScope, composer, changed);
    }

    public static Unit renderConnectionButtonLabel(WorldAIClientState state, RowScope rowScope, Composer composer, int changed) {
        return connectionButtonLabel(state, rowScope, composer, changed);
    }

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
     * Sets bit 0 of changed before passing it through H. defaultChanged is not read.
     */
    public static Unit renderDiagnosticLine(String label, Long millis, int changed, Composer composer, int defaultChanged) {
        DiagnosticLine(label, millis, composer, ComposerKt.H(changed | 1));
        return Unit.a;
    }

    public static Unit renderTestButtonLabel(WorldAIClientState state, RowScope rowScope, Composer composer, int changed) {
        return testButtonLabel(state, rowScope, composer, changed);
    }

    /**
     * Sets bit 0 of changed before passing it through H. defaultChanged is not read.
     */
    public static Unit renderHomeScreen(WorldAIClientState state, Insets insets, Function0 onToggle, Function0 onConnect, Function0 onTest, int changed, Composer composer, int defaultChanged) {
        WorldAIHomeScreen(state, insets, onToggle, onConnect, onTest, composer, ComposerKt.H(changed | 1));
        return Unit.a;
    }
}
