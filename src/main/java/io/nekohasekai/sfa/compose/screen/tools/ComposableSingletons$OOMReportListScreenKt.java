/*
 * Holds a fixed set of composable lambdas for the OOM report list screen and its memory limit
 * settings. They are created once when the class initializes and are returned through getters on
 * INSTANCE. Each static field wraps a block object in a ComposableLambdaImpl whose key is the
 * number in the field's name; the block is built from ToolsComposableLambdas, TwoParamLambda or
 * ThreeParamLambda with an integer argument. Most private bodies draw one text, icon, progress bar
 * or list item, and one draws nothing; each first checks the changed mask so recomposition can
 * skip its group. Public static forwarders expose the bodies, and because the lambdas are shared
 * statics, every caller gets the same instances.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.bridge.Material3Bridge;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteSweepKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;




// Memoized composable lambdas used by the OOM report list screen.
public final class ComposableSingletons$OOMReportListScreenKt {
   /**
    * Used to call the getters below; they read static fields, so the instance holds no state of
    * its own.
    */
   public static final ComposableSingletons$OOMReportListScreenKt INSTANCE = new ComposableSingletons$OOMReportListScreenKt();
   /**
    * Wraps the TwoParamLambda block built with argument 29; it is the only field built from that
    * class.
    */
   private static Function2 _lambda$_544831054;
   private static Function2 lambda$1552411922;
   private static Function2 lambda$1662542213;
   private static Function2 _lambda$_1332593860;
   private static Function2 _lambda$_1400602407;
   private static Function2 lambda$1702582529;
   private static Function2 _lambda$_1889730978;
   /**
    * Also read directly by emptyReportListItemBody as the headline of its list item, not only
    * through its getter.
    */
   private static Function2 lambda$1321819466;
   /**
    * This field and _lambda$_1987687290 are the only Function3 fields and the only ones built from
    * ToolsScopedContentLambdas. Their bodies take an extra scope parameter and test the mask 0x11
    * instead of 3.
    */
   private static Function3 _lambda$_1462241044;
   private static Function2 lambda$797119863;
   private static Function2 _lambda$_1877749339;
   private static Function2 _lambda$_54214488;
   private static Function2 _lambda$_2026519821;
   private static Function2 _lambda$_1206840790;
   private static Function2 _lambda$_1986323347;
   private static Function3 _lambda$_1987687290;
   private static Function2 lambda$513209682;
   private static Function2 _lambda$_1333125170;

   static {
      // Each pair builds a block object from an integer argument and wraps it in a
      // ComposableLambdaImpl. The first constructor argument is the key that matches the field's
      // name, and false is passed as the tracked flag. Fields are assigned in this order, but none
      // is read until composition, so reordering the pairs does not change behaviour.
      TwoParamLambda oomReportTitleBlock = new TwoParamLambda(29);
      _lambda$_544831054 = new ComposableLambdaImpl(-544831054, false, oomReportTitleBlock);
      ToolsComposableLambdas iconBlock = new ToolsComposableLambdas(14);
      lambda$1552411922 = new ComposableLambdaImpl(1552411922, false, iconBlock);
      ToolsComposableLambdas listIconBlock = new ToolsComposableLambdas(0);
      lambda$1662542213 = new ComposableLambdaImpl(1662542213, false, listIconBlock);
      ToolsComposableLambdas fetchItemBlock = new ToolsComposableLambdas(1);
      _lambda$_1332593860 = new ComposableLambdaImpl(-1332593860, false, fetchItemBlock);
      ToolsComposableLambdas stateIconBlock = new ToolsComposableLambdas(2);
      _lambda$_1400602407 = new ComposableLambdaImpl(-1400602407, false, stateIconBlock);
      ToolsComposableLambdas deleteAllItemBlock = new ToolsComposableLambdas(3);
      lambda$1702582529 = new ComposableLambdaImpl(1702582529, false, deleteAllItemBlock);
      ToolsComposableLambdas deleteAllIconBlock = new ToolsComposableLambdas(4);
      _lambda$_1889730978 = new ComposableLambdaImpl(-1889730978, false, deleteAllIconBlock);
      ToolsComposableLambdas emptyReportItemBlock = new ToolsComposableLambdas(5);
      lambda$1321819466 = new ComposableLambdaImpl(1321819466, false, emptyReportItemBlock);
      // ThreeParamLambda(8) and the ToolsComposableLambdas(8) further down belong to different
      // classes, so the shared argument does not make them the same block; the same holds for 9.
      ThreeParamLambda emptyReportListItemBlock = new ThreeParamLambda(8);
      _lambda$_1462241044 = new ComposableLambdaImpl(-1462241044, false, emptyReportListItemBlock);
      ToolsComposableLambdas progressIndicatorBlock = new ToolsComposableLambdas(6);
      lambda$797119863 = new ComposableLambdaImpl(797119863, false, progressIndicatorBlock);
      ToolsComposableLambdas enableMemoryLimitItemBlock = new ToolsComposableLambdas(7);
      _lambda$_1877749339 = new ComposableLambdaImpl(-1877749339, false, enableMemoryLimitItemBlock);
      ToolsComposableLambdas enableMemoryLimitDescriptionBlock = new ToolsComposableLambdas(8);
      _lambda$_54214488 = new ComposableLambdaImpl(-54214488, false, enableMemoryLimitDescriptionBlock);
      ToolsComposableLambdas memoryLimitTitleBlock = new ToolsComposableLambdas(9);
      _lambda$_2026519821 = new ComposableLambdaImpl(-2026519821, false, memoryLimitTitleBlock);
      ToolsComposableLambdas killConnectionsItemBlock = new ToolsComposableLambdas(10);
      _lambda$_1206840790 = new ComposableLambdaImpl(-1206840790, false, killConnectionsItemBlock);
      ToolsComposableLambdas killConnectionsDescriptionBlock = new ToolsComposableLambdas(11);
      _lambda$_1986323347 = new ComposableLambdaImpl(-1986323347, false, killConnectionsDescriptionBlock);
      ThreeParamLambda okButtonBlock = new ThreeParamLambda(9);
      _lambda$_1987687290 = new ComposableLambdaImpl(-1987687290, false, okButtonBlock);
      ToolsComposableLambdas emptyContentBlock = new ToolsComposableLambdas(12);
      lambda$513209682 = new ComposableLambdaImpl(513209682, false, emptyContentBlock);
      ToolsComposableLambdas memoryLimitItemBlock = new ToolsComposableLambdas(13);
      _lambda$_1333125170 = new ComposableLambdaImpl(-1333125170, false, memoryLimitItemBlock);
   }

   /**
    * Forwards to the private body so other classes can reach it, passing the composer and mask
    * through unchanged and returning its Unit.INSTANCE.
    */
   public static Unit enableMemoryLimitItem(Composer composer, int changed) {
      return enableMemoryLimitItemBody(composer, changed);
   }

   public static Unit memoryLimitItem(Composer composer, int changed) {
      return memoryLimitItemBody(composer, changed);
   }

   public static Unit enableMemoryLimitDescriptionItem(Composer composer, int changed) {
      return enableMemoryLimitDescriptionItemBody(composer, changed);
   }

   public static Unit emptyReportListItem(ColumnScope scope, Composer composer, int changed) {
      return emptyReportListItemBody(scope, composer, changed);
   }

   public static Unit okButtonContent(RowScope scope, Composer composer, int changed) {
      return okButtonContentBody(scope, composer, changed);
   }

   public static Unit listIconContent(Composer composer, int changed) {
      return listIconContentBody(composer, changed);
   }

   public static Unit iconContent(Composer composer, int changed) {
      return iconContentBody(composer, changed);
   }

   public static Unit killConnectionsDescriptionItem(Composer composer, int changed) {
      return killConnectionsDescriptionItemBody(composer, changed);
   }

   public static Unit oomReportTitle(Composer composer, int changed) {
      return oomReportTitleBody(composer, changed);
   }

   public static Unit emptyContent(Composer composer, int changed) {
      return emptyContentBody(composer, changed);
   }

   public static Unit progressIndicatorContent(Composer composer, int changed) {
      return progressIndicatorContentBody(composer, changed);
   }

   public static Unit stateIconContent(Composer composer, int changed) {
      return stateIconContentBody(composer, changed);
   }

   /**
    * Draws the report_empty string in the onSurfaceVariant color of the current MaterialTheme
    * color scheme, which is read during composition.
    */
   private static final Unit emptyReportItemBody(Composer composer, int changed) {
      // Skip unless the inputs changed or recomposition is forced
      boolean shouldRender = (changed & 3) != 2;
      // Bit 0 of changed goes to shouldExecute as the force flag. Example: changed 2 gives
      // shouldRender false and forceFlag 0, so the composer may skip; changed 3 gives 3 & 3 = 3,
      // so shouldRender is true and forceFlag is 1.
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(R.string.report_empty, composerImpl, 0), null, Material3Bridge.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
      } else {
         // When drawing is skipped, skipToGroupEnd keeps the previous output and moves the
         // composer past this group. Without it, the composer's position would no longer match
         // what it recorded.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws the auto-mirrored ArrowBack icon with no explicit color (0L).
    */
   private static final Unit iconContentBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         // This is the same icon call as backIconContentBody in the outbound picker singletons:
         // ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE) with 48 and 12.
         Material3Bridge.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws the filled MoreVert icon with the same argument pattern as the back icon.
    */
   private static final Unit listIconContentBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Colors the report_delete_all label with the scheme's error color, the same color
    * deleteAllIconContentBody gives its icon.
    */
   private static final Unit deleteAllItemBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(R.string.report_delete_all, composerImpl, 0), null, Material3Bridge.getError(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws nothing. When shouldExecute is true the branch is empty, and otherwise it only calls
    * skipToGroupEnd, so the lambda fills a content slot with no output.
    */
   private static final Unit emptyContentBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (!composerImpl.shouldExecute(shouldRender, forceFlag)) {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Passes the scheme's primary color to linearProgressIndicator and leaves the other arguments
    * null or 0.
    */
   private static final Unit progressIndicatorContentBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.linearProgressIndicator(null, Material3Bridge.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), 0L, null, composerImpl, 0, 13);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Applies bodyLarge from the theme typography to the oom_report_kill_connections label. The
    * other label bodies that set a style do the same, while the description bodies pass no style.
    */
   private static final Unit killConnectionsItemBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(R.string.oom_report_kill_connections, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyLarge(), composerImpl, 0, 0, 131070);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws the oom_report_fetch string with no color and no style passed.
    */
   private static final Unit fetchItemBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(R.string.oom_report_fetch, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Reads the same oom_report_memory_limit string as memoryLimitTitleItemBody but passes no
    * bodyLarge style, so changing either body leaves the other as it is.
    */
   private static final Unit memoryLimitItemBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(R.string.oom_report_memory_limit, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws the filled Refresh icon with the same arguments as the other plain icons.
    */
   private static final Unit stateIconContentBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Ignores the ColumnScope argument. The extra parameter changes the skip test to the 0x11 mask:
    * changed 16 gives 16 & 0x11 = 16, so it may skip, while changed 17 gives 17, so it draws.
    */
   private static final Unit emptyReportListItemBody(ColumnScope scope, Composer composer, int changed) {
      boolean shouldRender = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         // Reads the field built from ToolsComposableLambdas(5). It is assigned during class
         // initialization, which finishes before this static method can be called from outside the
         // class.
         Function2 headline = lambda$1321819466;
         // Color(0L) is an ARGB value with zero alpha, so listItemColors receives a transparent
         // color.
         Material3Bridge.listItem(headline, null, null, null, null, null, Material3Bridge.listItemColors(ColorKt.Color(0L), composerImpl, 0), 0.0F, 0.0F, composerImpl, 6, 446);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Labels the memory limit switch row with oom_report_enable_memory_limit in bodyLarge.
    */
   private static final Unit enableMemoryLimitItemBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(R.string.oom_report_enable_memory_limit, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyLarge(), composerImpl, 0, 0, 131070);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Unlike the other icon bodies, this one passes a color (the scheme's error color) and uses 4
    * as the last argument instead of 12.
    */
   private static final Unit deleteAllIconContentBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.icon(DeleteSweepKt.getDeleteSweep(Icons.Filled.INSTANCE), null, null, Material3Bridge.getError(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 0)), composerImpl, 48, 4);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws the oom_report_kill_connections_description text with no color and no style passed.
    */
   private static final Unit killConnectionsDescriptionItemBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(R.string.oom_report_kill_connections_description, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Takes its text from the platform's android.R.string.ok, not an app string, so the wording
    * comes from system resources. The RowScope argument is unused, and the 0x11 mask applies as in
    * the other scoped body.
    */
   private static final Unit okButtonContentBody(RowScope scope, Composer composer, int changed) {
      boolean shouldRender = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(android.R.string.ok, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Shares its string with memoryLimitItemBody but adds the bodyLarge style.
    */
   private static final Unit memoryLimitTitleItemBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(R.string.oom_report_memory_limit, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composerImpl, 0).getBodyLarge(), composerImpl, 0, 0, 131070);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws oom_report_enable_memory_limit_description with no style, like the other description
    * bodies.
    */
   private static final Unit enableMemoryLimitDescriptionItemBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(R.string.oom_report_enable_memory_limit_description, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws the oom_report title string with every style argument left unset.
    */
   private static final Unit oomReportTitleBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(R.string.oom_report, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Forwards to the private body in the same way as the forwarders above.
    */
   public static Unit deleteAllItem(Composer composer, int changed) {
      return deleteAllItemBody(composer, changed);
   }

   public static Unit killConnectionsItem(Composer composer, int changed) {
      return killConnectionsItemBody(composer, changed);
   }

   public static Unit fetchItem(Composer composer, int changed) {
      return fetchItemBody(composer, changed);
   }

   public static Unit emptyReportItem(Composer composer, int changed) {
      return emptyReportItemBody(composer, changed);
   }

   public static Unit memoryLimitTitleItem(Composer composer, int changed) {
      return memoryLimitTitleItemBody(composer, changed);
   }

   public static Unit deleteAllIconContent(Composer composer, int changed) {
      return deleteAllIconContentBody(composer, changed);
   }

   /**
    * Returns the shared static lambda, so every call gives the same object that the static block
    * assigned.
    */
   public final Function2 getLambda$_1206840790$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1206840790;
   }

   public final Function2 getLambda$_1332593860$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1332593860;
   }

   public final Function2 getLambda$_1333125170$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1333125170;
   }

   public final Function2 getLambda$_1400602407$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1400602407;
   }

   /**
    * Returns one of the two Function3 lambdas, which must be invoked with a scope, a composer and
    * a changed mask.
    */
   public final Function3 getLambda$_1462241044$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1462241044;
   }

   public final Function2 getLambda$_1877749339$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1877749339;
   }

   public final Function2 getLambda$_1889730978$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1889730978;
   }

   public final Function2 getLambda$_1986323347$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1986323347;
   }

   public final Function3 getLambda$_1987687290$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1987687290;
   }

   public final Function2 getLambda$_2026519821$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_2026519821;
   }

   public final Function2 getLambda$_54214488$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_54214488;
   }

   public final Function2 getLambda$_544831054$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_544831054;
   }

   public final Function2 getLambda$1321819466$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$1321819466;
   }

   public final Function2 getLambda$1552411922$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$1552411922;
   }

   public final Function2 getLambda$1662542213$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$1662542213;
   }

   public final Function2 getLambda$1702582529$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$1702582529;
   }

   public final Function2 getLambda$513209682$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$513209682;
   }

   public final Function2 getLambda$797119863$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$797119863;
   }
}
