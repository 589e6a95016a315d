package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.R;

import l2.s1_2;
import l2.w0_2;

import o2.ba_2;
import o2.r2_2;

// Memoized composable lambdas used by the outbound picker screen.
public final class ComposableSingletons$OutboundPickerScreenKt {
   public static final ComposableSingletons$OutboundPickerScreenKt INSTANCE = new ComposableSingletons$OutboundPickerScreenKt();
   /**
    * These fields are written only in the static initializer. An underscore marks a negative key:
    * _lambda$_775522447 holds the block built with -775522447.
    */
   private static rd.p_2 _lambda$_775522447;
   private static rd.p_2 lambda$335315665;
   private static rd.p_2 lambda$1973482925;
   private static rd.p_2 _lambda$_67192180;

   static {
      // These indices, 15 to 18, continue after the 0 to 14 used by the OOM report singletons, and
      // the third b3.k_2 argument repeats each field's number.
      ToolsComposableLambdas outboundTitleBlock = new ToolsComposableLambdas(15);
      _lambda$_775522447 = new b3.k_2(outboundTitleBlock, false, -775522447);
      ToolsComposableLambdas backIconBlock = new ToolsComposableLambdas(16);
      lambda$335315665 = new b3.k_2(backIconBlock, false, 335315665);
      ToolsComposableLambdas searchGoBlock = new ToolsComposableLambdas(17);
      lambda$1973482925 = new b3.k_2(searchGoBlock, false, 1973482925);
      ToolsComposableLambdas searchIconBlock = new ToolsComposableLambdas(18);
      _lambda$_67192180 = new b3.k_2(searchIconBlock, false, -67192180);
   }

   public static dd.y_2 searchIconContent(t2.m_2 composer, int changed) {
      return searchIconContentBody(composer, changed);
   }

   public static dd.y_2 outboundTitleItem(t2.m_2 composer, int changed) {
      return outboundTitleItemBody(composer, changed);
   }

   public static dd.y_2 searchGoItem(t2.m_2 composer, int changed) {
      return searchGoItemBody(composer, changed);
   }

   public static dd.y_2 backIconContent(t2.m_2 composer, int changed) {
      return backIconContentBody(composer, changed);
   }

   private static final dd.y_2 searchGoItemBody(t2.m_2 composer, int changed) {
      // Skip unless the inputs changed or recomposition is forced
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         // android.R.string.search_go is a platform resource, not one of the app's strings.
         ba_2.b(s1_2.A(composerImpl, android.R.string.search_go), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               composerImpl, 0, 0, 262142);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 backIconContentBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         // This is the same icon call as iconContentBody in the OOM report singletons, so both
         // screens show the same icon.
         r2_2.b(ff.d_2.j(), null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 searchIconContentBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         r2_2.b(w0_2.v(), null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 outboundTitleItemBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         ba_2.b(s1_2.A(composerImpl, R.string.tool_outbound), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
               0, 0, 262142);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   /**
    * Each getter returns the instance built once in the static initializer.
    */
   public final rd.p_2 getLambda$_67192180$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_67192180;
   }

   public final rd.p_2 getLambda$_775522447$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_775522447;
   }

   public final rd.p_2 getLambda$1973482925$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$1973482925;
   }

   public final rd.p_2 getLambda$335315665$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$335315665;
   }
}
