/*
 * Builds the settings screen as a Compose LazyColumn of four items in fixed order: two shared
 * items from ComposableSingletons$WorldAISettingsScreenKt, with an item over the client state and
 * an item over the update inputs between them. WorldAISettingsScreen records which of its seven
 * parameters changed and keeps the list-building lambda cached until one of its captured inputs
 * changes. It then registers a restart callback. The card bodies lay out label/value rows with
 * SettingLine, show timestamps through formatTime, and wire buttons to onCheckClick and
 * onDownloadClick. The public static methods only forward to the private bodies.
 */
package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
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

import io.nekohasekai.sfa.bridge.FoundationBridge;
import io.nekohasekai.sfa.bridge.GraphicsBridge;
import io.nekohasekai.sfa.bridge.LayoutBridge;
import io.nekohasekai.sfa.bridge.Material3Bridge;
import io.nekohasekai.sfa.bridge.RuntimeBridge;
import io.nekohasekai.sfa.update.UpdateInfo;
import io.nekohasekai.sfa.worldai.WorldAIClientState;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WorldAISettingsScreenKt {
   // One full-width row: muted label followed by its value.
   private static final void SettingLine(String label, String value, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(1697645700);
      int $dirty;
      // Each parameter gets two flag bits. When the caller left label's pair (mask 6) at zero, it
      // is filled from composer.changed(label): 4 when that returns true, 2 otherwise.
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(label) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      // value uses the same scheme at mask 0x30: 32 when composer.changed(value) is true, 16
      // otherwise. Example: if both strings changed, $dirty1 is 4 | 32 = 36.
      int $dirty1 = ($changed & 0x30) == 0 ? $dirty | (composer.changed(value) ? 32 : 16) : $dirty;
      // 0x13 keeps bit 0 plus the low bit of each pair. The body is skipped only when the result
      // is 18, meaning both pairs read unchanged (2 and 16) and bit 0 is clear. Example: 18 skips,
      // while 36 (both changed) or 19 (forced) runs.
      if (composer.shouldExecute(($dirty1 & 0x13) != 18, $dirty1 & 1)) {
         Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         // SpaceBetween places the label at the start and the value at the far end of the
         // full-width row.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // startReusableNode and endNode bracket one layout node. On first composition
         // getInserting is true and a node is created from the constructor; on later passes the
         // existing node is reused. Either way, the measure policy, locals, key hash and modifier
         // are then written into it. Each startReusableNode must be matched by an endNode in the
         // same branch.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         RuntimeBridge.set(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
         RuntimeBridge.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
         RuntimeBridge.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         RuntimeBridge.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         RuntimeBridge.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
         // $dirty1 & 0xe hands label's own change bits straight through to the text call.
         Material3Bridge.text(label, null, WorldAIThemeKt.getWorldAIMuted(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                 composer, $dirty1 & 0xe | 0x180, 0, 262138);
         // Shifting right by 3 moves value's pair from 0x30 down to the 0x6 position. Material3Bridge.text then
         // sees it in the same slot that label's bits used on the call above.
         Material3Bridge.text(value, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, $dirty1 >> 3 & 0xe, 0,
                 262142);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      // The restart callback captures the caller's original $changed, not $dirty1. It is
      // registered only when endRestartGroup returns a scope.
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new WorldAITextPairLambda(label, $changed, 0, value));
      }
   }

   /**
    * Rerun path. It sets bit 0, the bit every shouldExecute call here receives as its second
    * argument, so the pass is not skipped on unchanged parameters. $force is not read.
    */
   private static final Unit SettingLine$lambda$1(String label, String value, int $changed, Composer $composer, int $force) {
      SettingLine(label, value, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Top-level composable for the screen. Apart from the remembered list lambda, nothing is stored
    * here: every value comes in from the caller on each pass.
    */
   public static final void WorldAISettingsScreen(
           WorldAIClientState state,
           PaddingValues contentPadding,
           UpdateInfo updateInfo,
           boolean isChecking,
           long lastChecked,
           Function0 onCheckClick,
           Function1 onDownloadClick,
           Composer $composer,
           int $changed
   ) {
      int $dirty = $changed;
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(945779420);
      // Each of the seven parameters has its own pair, with each mask eight times the previous one
      // (6, 48, 384, 3072, 24576, 196608, 1572864). A pair the caller already filled is kept.
      // Otherwise it is set from composer.changed, or from changedInstance for the state and the
      // two callbacks.
      if ((($changed & 6) == 0)) {
         $dirty = (composer.changedInstance(state) ? 4 : 2) | $changed;
      }
      if ((($changed & 48) == 0)) {
         $dirty |= ((composer.changed(contentPadding) ? 32 : 16));
      }
      if ((($changed & 384) == 0)) {
         $dirty |= ((composer.changed(updateInfo) ? 256 : 128));
      }
      if ((($changed & 3072) == 0)) {
         $dirty |= ((composer.changed(isChecking) ? 2048 : 1024));
      }
      if ((($changed & 24576) == 0)) {
         $dirty |= ((composer.changed(lastChecked) ? 16384 : 8192));
      }
      if ((($changed & 196608) == 0)) {
         $dirty |= ((composer.changedInstance(onCheckClick) ? 131072 : 65536));
      }
      if ((($changed & 1572864) == 0)) {
         $dirty |= ((composer.changedInstance(onDownloadClick) ? 1048576 : 524288));
      }
      // 599187 is bit 0 plus the low bit of every pair. 599186 is the value when all seven pairs
      // read unchanged: 2+16+128+1024+8192+65536+524288. So with nothing changed and no force bit,
      // the whole list is skipped.
      if (composer.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
         float horizontalPadding = 16;
         // Example: if LayoutBridge.topPadding(contentPadding) is 8, the list starts 22 from the top. The bottom adds
         // 16 to LayoutBridge.bottomPadding(contentPadding).
         float topPadding = LayoutBridge.topPadding(contentPadding) + 14;
         float bottomPadding = LayoutBridge.bottomPadding(contentPadding) + horizontalPadding;
         // Left and right are fixed at 16 and ignore contentPadding's horizontal values. Only top
         // and bottom follow the caller's padding.
         PaddingValues screenPadding = LayoutBridge.paddingValues(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
         // Places 12 between consecutive list items.
         Arrangement.HorizontalOrVertical gap = LayoutBridge.spacedBy(12);
         // Collects whether any input captured by the list lambda has changed. contentPadding is
         // left out because it reaches LazyColumn only through screenPadding, never through the
         // lambda.
         boolean invalidate$iv = false;
         invalidate$iv |= composer.changedInstance(state);
         // Each test compares one parameter's group with its higher marker, e.g. ($dirty & 57344)
         // == 16384 for lastChecked. state is tested through composer.changedInstance directly instead.
         invalidate$iv |= (($dirty & 57344) == 16384);
         invalidate$iv |= (($dirty & 7168) == 2048);
         invalidate$iv |= (($dirty & 896) == 256);
         invalidate$iv |= (($dirty & 458752) == 131072);
         invalidate$iv |= (($dirty & 3670016) == 1048576);
         Object it$iv$iv = composer.rememberedValue();
         // The list lambda is rebuilt when any check is set, or when the slot still holds the
         // Composer.Companion.getEmpty() marker.
         if ((invalidate$iv || (it$iv$iv == Composer.Companion.getEmpty()))) {
            // The lambda captures six inputs, so reusing the cached copy after one of them changed
            // would render stale values.
            Function1 value$iv$iv = lazyListScope -> listContent(state, lastChecked, isChecking, updateInfo, onCheckClick,
                    onDownloadClick, (LazyListScope) lazyListScope);
            composer.updateRememberedValue(value$iv$iv);
            it$iv$iv = value$iv$iv;
         }
         // Only the padding, arrangement and content arguments are set here. The null and false
         // arguments leave those settings to LazyColumn.
         LazyDslKt.LazyColumn(
                 null,
                 null,
                 screenPadding,
                 false,
                 gap,
                 null,
                 null,
                 false,
                 null,
                 (Function1) it$iv$iv,
                 composer,
                 24576,
                 491
         );
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // On restart, settingsScreenRestart receives the caller's original $changed and adds the
         // force bit before calling WorldAISettingsScreen again.
         endRestartGroup.updateScope((restartComposer, $force) -> settingsScreenRestart(state, contentPadding, updateInfo,
                 isChecking, lastChecked, onCheckClick, onDownloadClick, $changed, (Composer) restartComposer,
                 (Integer) $force));
      }
   }

   /**
    * Adds four items in a fixed order. The first and last come from
    * ComposableSingletons$WorldAISettingsScreenKt and take no inputs. The middle two wrap the
    * state and the update inputs in ComposableLambdaImpl instances.
    */
   private static final Unit WorldAISettingsScreen$lambda$0$0(WorldAIClientState state, long lastChecked,
           boolean isChecking, UpdateInfo updateInfo, Function0 onCheckClick, Function1 onDownloadClick,
           LazyListScope lazyListScope) {
      ComposableSingletons$WorldAISettingsScreenKt singletons = ComposableSingletons$WorldAISettingsScreenKt.INSTANCE;
      lazyListScope.item(null, null, singletons.getLambda$_1829409039$WorldAI_Connect_1_3_1_otherRelease());
      WorldAIStateContentLambda content$iv = new WorldAIStateContentLambda(3, state);
      lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(807223528, true, content$iv));
      // This item uses kind 0 of WorldAIUpdateContentLambda. The card further down builds the same
      // class with kind 1 for its Card body.
      WorldAIUpdateContentLambda content$iv2 = new WorldAIUpdateContentLambda(lastChecked, isChecking, updateInfo,
              onCheckClick, onDownloadClick, 0);
      lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1324441559, true, content$iv2));
      lazyListScope.item(null, null, singletons.getLambda$838860650$WorldAI_Connect_1_3_1_otherRelease());
      return Unit.INSTANCE;
   }

   // Subscription card.
   private static final Unit WorldAISettingsScreen$lambda$0$0$0(WorldAIClientState state, LazyItemScope itemScope,
           Composer $composer, int $changed) {
      // Skips only when $changed & 0x11 is 16, meaning bit 4 is set and bit 0 is clear. Example:
      // 16 skips, while 0 or 17 runs. The other card bodies below use the same test.
      boolean shouldRun = ($changed & 0x11) != 16;
      int skipFlag = $changed & 1;
      ComposerImpl composer = (ComposerImpl) $composer;
      if (composer.shouldExecute(shouldRun, skipFlag)) {
         // Color.White is the same value the theme puts in its surface slots. The border is 1 wide in
         // WorldAIBorder.
         CardColors cardColors = Material3Bridge.cardColors(GraphicsBridge.getWhite(), composer, 6);
         BorderStroke border = FoundationBridge.borderStroke(1, WorldAIThemeKt.getWorldAIBorder());
         // The shape is read from the LocalShapes composition local, so the card follows whatever
         // Shapes the surrounding theme provides. The body, WorldAIStateContentLambda kind 4 over
         // state, goes through rememberComposableLambda so one instance is kept across passes.
         CardKt.Card(null, ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall(), cardColors, null, border,
                 (Function3) ComposableLambdaKt.rememberComposableLambda(2029572058, true, new WorldAIStateContentLambda(4, state), composer, 54), composer, 221184, 9);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit WorldAISettingsScreen$lambda$0$0$0$0(WorldAIClientState state, ColumnScope columnScope,
           Composer $composer, int $changed) {
      boolean shouldRun = ($changed & 0x11) != 16;
      int skipFlag = $changed & 1;
      ComposerImpl composer = (ComposerImpl) $composer;
      if (composer.shouldExecute(shouldRun, skipFlag)) {
         Modifier paddedModifier = LayoutBridge.padding(Modifier.Companion, 16);
         // Rows inside the card are spaced 10 apart, within 16 of padding on every side.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutBridge.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         RuntimeBridge.set(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
         RuntimeBridge.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
         RuntimeBridge.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         RuntimeBridge.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         RuntimeBridge.set(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
         // 54 fills both pairs with 6 because both strings are literals. With 54, $dirty1 & 0x13
         // is 18, so on recomposition this row is skipped unless forced. The next two calls pass 6
         // only for the literal label, leaving value's pair at zero so that SettingLine compares
         // the formatTime result with composer.changed.
         SettingLine("订阅自动更新", "每 15 分钟检查", composer, 54);
         // A stored time of zero or below shows formatTime's fallback text instead of a date.
         SettingLine("订阅上次检查", formatTime(state.getLastCheckedAt()), composer, 6);
         SettingLine("订阅配置更新", formatTime(state.getLastUpdatedAt()), composer, 6);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   // App update card.
   private static final Unit WorldAISettingsScreen$lambda$0$0$1(long lastChecked, boolean isChecking,
           UpdateInfo updateInfo, Function0 onCheckClick, Function1 onDownloadClick, LazyItemScope itemScope, Composer $composer,
           int $changed) {
      boolean shouldRun = ($changed & 0x11) != 16;
      int skipFlag = $changed & 1;
      ComposerImpl composer = (ComposerImpl) $composer;
      if (composer.shouldExecute(shouldRun, skipFlag)) {
         CardColors cardColors = Material3Bridge.cardColors(GraphicsBridge.getWhite(), composer, 6);
         BorderStroke border = FoundationBridge.borderStroke(1, WorldAIThemeKt.getWorldAIBorder());
         // Uses the same card frame as the subscription card. The body is
         // WorldAIUpdateContentLambda kind 1 over the five update inputs.
         CardKt.Card(null, ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall(), cardColors, null, border,
                 (Function3) ComposableLambdaKt.rememberComposableLambda(-102093029, true, new WorldAIUpdateContentLambda(lastChecked, isChecking, updateInfo,
                         onCheckClick, onDownloadClick, 1), composer, 54), composer, 221184, 9);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit WorldAISettingsScreen$lambda$0$0$1$0(long lastChecked, boolean isChecking,
           UpdateInfo updateInfo, Function0 onCheckClick, Function1 onDownloadClick, ColumnScope columnScope, Composer $composer,
           int $changed) {
      boolean shouldRun = ($changed & 0x11) != 16;
      int skipFlag = $changed & 1;
      ComposerImpl composer = (ComposerImpl) $composer;
      if (composer.shouldExecute(shouldRun, skipFlag)) {
         // baseModifier is reused below as the base for the button row's fillMaxWidth.
         Modifier baseModifier = Modifier.Companion;
         Modifier paddedModifier = LayoutBridge.padding(baseModifier, 16);
         float spacing = 10;
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutBridge.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         // The setters fetched here are reused for the nested row node below, so both nodes are
         // configured through the same functions.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         RuntimeBridge.set(columnPolicy, setMeasurePolicy, composer);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         RuntimeBridge.set(localMap, setLocalMap, composer);
         Integer keyHash = compositeKeyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         RuntimeBridge.init(composer, keyHash, setKeyHash);
         Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         RuntimeBridge.reconcile(composer, applyNode);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         RuntimeBridge.set(materialized, setModifier, composer);
         // Both arguments are literals, hence 54, as in the subscription card's first row.
         SettingLine("应用版本", "1.3.1", composer, 54);
         SettingLine("应用自动检查", "启动检查 · 后台每天", composer, 54);
         SettingLine("应用上次检查", formatTime(lastChecked), composer, 6);
         // Precedence is: checking, then a found update, then a positive lastChecked, then the
         // not-yet-checked text. Example: isChecking false, updateInfo null and lastChecked 0 show
         // "尚未检查". With updateInfo present, "发现 " is followed by its version name.
         SettingLine("应用更新状态",
                 isChecking ? "正在检查"
                 : updateInfo != null ? "发现 " + updateInfo.getVersionName()
                 : lastChecked > 0L ? "已是最新版本" : "尚未检查", composer, 6);
         // The button row is a second layout node nested inside the column. It is opened before
         // the column's node is closed.
         Modifier rowModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutBridge.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         RuntimeBridge.set(rowPolicy, setMeasurePolicy, composer);
         RuntimeBridge.set(rowLocalMap, setLocalMap, composer);
         // initAndReconcile covers the key-hash and deactivation steps that the column node
         // performed with separate init and reconcile calls.
         RuntimeBridge.initAndReconcile(rowKeyHash, composer, setKeyHash, composer, applyNode);
         RuntimeBridge.set(rowMaterialized, setModifier, composer);
         // Weight must be greater than zero. With the constant 1.0 this throw is not reached, but
         // it still applies if the weight is edited.
         if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight; must be greater than zero");
         }
         // Both buttons get weight 1.0 with fill true, so when the download button is present the
         // two share the row equally, and otherwise the check button takes the full width. The
         // check button is disabled while isChecking is true.
         ButtonKt.OutlinedButton(onCheckClick, new LayoutWeightElement(1.0F, true), !isChecking, null, null, null, null, null, null,
                 (Function3) ComposableLambdaKt.rememberComposableLambda(-264432665, true, (Function3<RowScope, Composer, Integer, Unit>) (rowScope, buttonComposer, buttonChanged) -> checkButtonContent(isChecking,
                                 rowScope, (Composer) buttonComposer, (Integer) buttonChanged), composer, 54),
                 composer, 805306368, 504);
         if (updateInfo != null) {
            composer.startReplaceGroup(1932706157);
            if (!(1.0F > 0.0)) {
               throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // Uses | rather than ||, so both composer.changed calls run on every pass and their
            // slot reads stay in the same order.
            boolean invalidate = composer.changed(onDownloadClick) | composer.changed(updateInfo);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt when either composer.changed call returns true or the slot holds
            // the Composer.Companion.getEmpty() marker.
            if (invalidate || remembered == Composer.Companion.getEmpty()) {
               // The callback is kept until onDownloadClick or updateInfo changes, so the Button
               // receives the same instance across passes.
               remembered = new WorldAIUpdateCallbackLambda(onDownloadClick, updateInfo, 1);
               composer.updateRememberedValue(remembered);
            }
            ButtonKt.Button((Function0) remembered, weight, false, null, null, null, null, null, null,
                    ComposableSingletons$WorldAISettingsScreenKt.INSTANCE.getLambda$2055970432$WorldAI_Connect_1_3_1_otherRelease(),
                    composer, 805306368, 508);
            // Both branches call startReplaceGroup with their own constant and close with endReplaceGroup. Keep each pair
            // together when editing either branch.
            composer.endReplaceGroup();
         } else {
            // This empty group keeps the group structure the same shape when updateInfo switches
            // between null and non-null.
            composer.startReplaceGroup(1933070221);
            composer.endReplaceGroup();
         }
         // These two closings match the two startReusableNode openings, row first, then column.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit WorldAISettingsScreen$lambda$0$0$1$0$0$0$0(boolean isChecking, RowScope rowScope,
           Composer $composer, int $changed) {
      boolean shouldRun = ($changed & 0x11) != 16;
      int skipFlag = $changed & 1;
      ComposerImpl composer = (ComposerImpl) $composer;
      if (composer.shouldExecute(shouldRun, skipFlag)) {
         Material3Bridge.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
         // The label follows isChecking, matching the enabled state given to the surrounding
         // OutlinedButton.
         Material3Bridge.text(isChecking ? "检查中" : "立即检查", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                 composer, 0, 0, 262142);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit WorldAISettingsScreen$lambda$0$0$1$0$0$0$1$0(Function1 onDownloadClick,
           UpdateInfo updateInfo) {
      // updateInfo must be non-null, because getDownloadUrl is called on it directly. The download
      // URL is read when the callback runs, not when it is created.
      onDownloadClick.invoke(updateInfo.getDownloadUrl());
      return Unit.INSTANCE;
   }

   private static final Unit WorldAISettingsScreen$lambda$1(WorldAIClientState state, PaddingValues contentPadding,
           UpdateInfo updateInfo, boolean isChecking, long lastChecked, Function0 onCheckClick, Function1 onDownloadClick,
           int $changed, Composer $composer, int $force) {
      // Rerun path for the whole screen. It adds bit 0 to the saved flags so shouldExecute does
      // not skip the pass. $force is not read.
      WorldAISettingsScreen(state, contentPadding, updateInfo, isChecking, lastChecked, onCheckClick, onDownloadClick,
              $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Public forwarder to the private list builder. It is called by the remembered lambda in
    * WorldAISettingsScreen.
    */
   public static Unit listContent(WorldAIClientState state, long lastChecked, boolean isChecking,
           UpdateInfo updateInfo, Function0 onCheckClick, Function1 onDownloadClick, LazyListScope lazyListScope) {
      return WorldAISettingsScreen$lambda$0$0(state, lastChecked, isChecking, updateInfo, onCheckClick,
              onDownloadClick, lazyListScope);
   }

   /**
    * Public forwarder used by WorldAISettingsScreen's restart callback.
    */
   public static Unit settingsScreenRestart(WorldAIClientState state, PaddingValues contentPadding, UpdateInfo updateInfo,
           boolean isChecking, long lastChecked, Function0 onCheckClick, Function1 onDownloadClick, int $changed,
           Composer $composer, int $force) {
      return WorldAISettingsScreen$lambda$1(state, contentPadding, updateInfo, isChecking, lastChecked, onCheckClick,
              onDownloadClick, $changed, $composer, $force);
   }

   public static Unit settingLineRestart(String label, String value, int $changed, Composer $composer, int $force) {
      return SettingLine$lambda$1(label, value, $changed, $composer, $force);
   }

   public static Unit openDownload(Function1 onDownloadClick, UpdateInfo updateInfo) {
      return WorldAISettingsScreen$lambda$0$0$1$0$0$0$1$0(onDownloadClick, updateInfo);
   }

   public static Unit appUpdateCardContent(long lastChecked, boolean isChecking, UpdateInfo updateInfo,
           Function0 onCheckClick, Function1 onDownloadClick, ColumnScope columnScope, Composer $composer, int $changed) {
      return WorldAISettingsScreen$lambda$0$0$1$0(lastChecked, isChecking, updateInfo, onCheckClick, onDownloadClick,
              columnScope, $composer, $changed);
   }

   public static Unit subscriptionCardContent(WorldAIClientState state, ColumnScope columnScope, Composer $composer,
           int $changed) {
      return WorldAISettingsScreen$lambda$0$0$0$0(state, columnScope, $composer, $changed);
   }

   private static final String formatTime(long timestampMillis) {
      // Zero or negative timestamps mean the step has never run, and return "尚未执行".
      if (timestampMillis <= 0L) {
         return "尚未执行";
      } else {
         // 3 is DateFormat.SHORT for both date and time, using the default locale. A new formatter
         // is created on every call.
         DateFormat format = DateFormat.getDateTimeInstance(3, 3);
         return format.format(new Date(timestampMillis));
      }
   }

   public static Unit appUpdateCard(long lastChecked, boolean isChecking, UpdateInfo updateInfo, Function0 onCheckClick,
           Function1 onDownloadClick, LazyItemScope itemScope, Composer $composer, int $changed) {
      return WorldAISettingsScreen$lambda$0$0$1(lastChecked, isChecking, updateInfo, onCheckClick, onDownloadClick,
              itemScope, $composer, $changed);
   }

   /**
    * Public forwarder used by the OutlinedButton content lambda in the app update card.
    */
   public static Unit checkButtonContent(boolean isChecking, RowScope rowScope, Composer $composer, int $changed) {
      return WorldAISettingsScreen$lambda$0$0$1$0$0$0$0(isChecking, rowScope, $composer, $changed);
   }

   public static Unit subscriptionCard(WorldAIClientState state, LazyItemScope itemScope, Composer $composer, int $changed) {
      return WorldAISettingsScreen$lambda$0$0$0(state, itemScope, $composer, $changed);
   }
}
