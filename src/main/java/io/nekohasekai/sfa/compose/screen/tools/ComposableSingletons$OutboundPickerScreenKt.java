/*
 * Holds four composable lambdas for the outbound picker screen. Each is a ToolsComposableLambdas
 * block, built with arguments 15 to 18, wrapped in a ComposableLambdaImpl when the class
 * initializes and returned by getters on INSTANCE. The private bodies draw the tool_outbound
 * title, the platform search_go label, a back arrow and a search icon. Each body skips its group
 * when the changed mask allows, and public static forwarders expose the bodies to other classes.
 */
package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.R;
import io.nekohasekai.sfa.bridge.Material3Bridge;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;



// Memoized composable lambdas used by the outbound picker screen.
public final class ComposableSingletons$OutboundPickerScreenKt {
   public static final ComposableSingletons$OutboundPickerScreenKt INSTANCE = new ComposableSingletons$OutboundPickerScreenKt();
   private static Function2 _lambda$_775522447;
   private static Function2 lambda$335315665;
   private static Function2 lambda$1973482925;
   private static Function2 _lambda$_67192180;

   static {
      // The first ComposableLambdaImpl argument is the key that matches the field's name, and
      // false is passed as the tracked flag.
      ToolsComposableLambdas outboundTitleBlock = new ToolsComposableLambdas(15);
      _lambda$_775522447 = new ComposableLambdaImpl(-775522447, false, outboundTitleBlock);
      ToolsComposableLambdas backIconBlock = new ToolsComposableLambdas(16);
      lambda$335315665 = new ComposableLambdaImpl(335315665, false, backIconBlock);
      ToolsComposableLambdas searchGoBlock = new ToolsComposableLambdas(17);
      lambda$1973482925 = new ComposableLambdaImpl(1973482925, false, searchGoBlock);
      ToolsComposableLambdas searchIconBlock = new ToolsComposableLambdas(18);
      _lambda$_67192180 = new ComposableLambdaImpl(-67192180, false, searchIconBlock);
   }

   /**
    * Forwards to the private body, passing the composer and mask through unchanged.
    */
   public static Unit searchIconContent(Composer composer, int changed) {
      return searchIconContentBody(composer, changed);
   }

   public static Unit outboundTitleItem(Composer composer, int changed) {
      return outboundTitleItemBody(composer, changed);
   }

   public static Unit searchGoItem(Composer composer, int changed) {
      return searchGoItemBody(composer, changed);
   }

   public static Unit backIconContent(Composer composer, int changed) {
      return backIconContentBody(composer, changed);
   }

   /**
    * Takes its label from the platform's android.R.string.search_go, so the text follows system
    * resources, not app strings.
    */
   private static final Unit searchGoItemBody(Composer composer, int changed) {
      // Skip unless the inputs changed or recomposition is forced
      boolean shouldRender = (changed & 3) != 2;
      // Bit 0 of changed becomes the force flag. Example: changed 2 gives shouldRender false and
      // forceFlag 0, so it may skip; changed 0 gives shouldRender true, so it draws.
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(android.R.string.search_go, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
      } else {
         // Keeps the previous output and moves the composer past this group when drawing is
         // skipped.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit backIconContentBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws the filled Search icon with the same argument pattern as the back icon.
    */
   private static final Unit searchIconContentBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.icon(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws the tool_outbound string with no color and no style passed.
    */
   private static final Unit outboundTitleItemBody(Composer composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
         Material3Bridge.text(StringResources_androidKt.stringResource(R.string.tool_outbound, composerImpl, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Returns the shared static lambda, so every call gives the same object.
    */
   public final Function2 getLambda$_67192180$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_67192180;
   }

   public final Function2 getLambda$_775522447$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_775522447;
   }

   public final Function2 getLambda$1973482925$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$1973482925;
   }

   public final Function2 getLambda$335315665$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$335315665;
   }
}
