package io.nekohasekai.sfa.compose.screen.tools;

import io.nekohasekai.sfa.R;

import l2.o1_2;
import l2.s1_2;

import o2.b3_2;
import o2.ba_2;
import o2.r2_2;
import o2.ra;
import o2.sa_2;
import o2.w0_2;
import o2.w2_2;

import p1.v1_2;

// Memoized composable lambdas used by the OOM report list screen.
public final class ComposableSingletons$OOMReportListScreenKt {
   public static final ComposableSingletons$OOMReportListScreenKt INSTANCE = new ComposableSingletons$OOMReportListScreenKt();
   /**
    * Each field is assigned once, in the static initializer below, and never written again in this
    * class. A leading underscore in a name marks a negative key. For example, _lambda$_544831054
    * holds the block built with -544831054, and lambda$1552411922 holds the one built with
    * 1552411922.
    */
   private static rd.p_2 _lambda$_544831054;
   private static rd.p_2 lambda$1552411922;
   private static rd.p_2 lambda$1662542213;
   private static rd.p_2 _lambda$_1332593860;
   private static rd.p_2 _lambda$_1400602407;
   private static rd.p_2 lambda$1702582529;
   private static rd.p_2 _lambda$_1889730978;
   private static rd.p_2 lambda$1321819466;
   /**
    * This field and _lambda$_1987687290 are the only rd.q_2 fields and the only ones built from
    * ToolsScopedContentLambdas. Their bodies take an extra scope parameter and test the mask 0x11
    * instead of 3.
    */
   private static rd.q_2 _lambda$_1462241044;
   private static rd.p_2 lambda$797119863;
   private static rd.p_2 _lambda$_1877749339;
   private static rd.p_2 _lambda$_54214488;
   private static rd.p_2 _lambda$_2026519821;
   private static rd.p_2 _lambda$_1206840790;
   private static rd.p_2 _lambda$_1986323347;
   private static rd.q_2 _lambda$_1987687290;
   private static rd.p_2 lambda$513209682;
   private static rd.p_2 _lambda$_1333125170;

   static {
      // The third argument to b3.k_2 repeats the number in the target field's name, sign included,
      // so keep the two matched when adding or renaming a block. The ToolsComposableLambdas
      // indices here run 0 to 14, and none is repeated.
      ToolsContentLambdas oomReportTitleBlock = new ToolsContentLambdas(29);
      _lambda$_544831054 = new b3.k_2(oomReportTitleBlock, false, -544831054);
      ToolsComposableLambdas iconBlock = new ToolsComposableLambdas(14);
      lambda$1552411922 = new b3.k_2(iconBlock, false, 1552411922);
      ToolsComposableLambdas listIconBlock = new ToolsComposableLambdas(0);
      lambda$1662542213 = new b3.k_2(listIconBlock, false, 1662542213);
      ToolsComposableLambdas fetchItemBlock = new ToolsComposableLambdas(1);
      _lambda$_1332593860 = new b3.k_2(fetchItemBlock, false, -1332593860);
      ToolsComposableLambdas stateIconBlock = new ToolsComposableLambdas(2);
      _lambda$_1400602407 = new b3.k_2(stateIconBlock, false, -1400602407);
      ToolsComposableLambdas deleteAllItemBlock = new ToolsComposableLambdas(3);
      lambda$1702582529 = new b3.k_2(deleteAllItemBlock, false, 1702582529);
      ToolsComposableLambdas deleteAllIconBlock = new ToolsComposableLambdas(4);
      _lambda$_1889730978 = new b3.k_2(deleteAllIconBlock, false, -1889730978);
      ToolsComposableLambdas emptyReportItemBlock = new ToolsComposableLambdas(5);
      lambda$1321819466 = new b3.k_2(emptyReportItemBlock, false, 1321819466);
      // Index 8 is also used for ToolsComposableLambdas below. These are separate classes, and
      // each index is unique only within its own class.
      ToolsScopedContentLambdas emptyReportListItemBlock = new ToolsScopedContentLambdas(8);
      _lambda$_1462241044 = new b3.k_2(emptyReportListItemBlock, false, -1462241044);
      ToolsComposableLambdas progressIndicatorBlock = new ToolsComposableLambdas(6);
      lambda$797119863 = new b3.k_2(progressIndicatorBlock, false, 797119863);
      ToolsComposableLambdas enableMemoryLimitItemBlock = new ToolsComposableLambdas(7);
      _lambda$_1877749339 = new b3.k_2(enableMemoryLimitItemBlock, false, -1877749339);
      ToolsComposableLambdas enableMemoryLimitDescriptionBlock = new ToolsComposableLambdas(8);
      _lambda$_54214488 = new b3.k_2(enableMemoryLimitDescriptionBlock, false, -54214488);
      ToolsComposableLambdas memoryLimitTitleBlock = new ToolsComposableLambdas(9);
      _lambda$_2026519821 = new b3.k_2(memoryLimitTitleBlock, false, -2026519821);
      ToolsComposableLambdas killConnectionsItemBlock = new ToolsComposableLambdas(10);
      _lambda$_1206840790 = new b3.k_2(killConnectionsItemBlock, false, -1206840790);
      ToolsComposableLambdas killConnectionsDescriptionBlock = new ToolsComposableLambdas(11);
      _lambda$_1986323347 = new b3.k_2(killConnectionsDescriptionBlock, false, -1986323347);
      ToolsScopedContentLambdas okButtonBlock = new ToolsScopedContentLambdas(9);
      _lambda$_1987687290 = new b3.k_2(okButtonBlock, false, -1987687290);
      ToolsComposableLambdas emptyContentBlock = new ToolsComposableLambdas(12);
      lambda$513209682 = new b3.k_2(emptyContentBlock, false, 513209682);
      ToolsComposableLambdas memoryLimitItemBlock = new ToolsComposableLambdas(13);
      _lambda$_1333125170 = new b3.k_2(memoryLimitItemBlock, false, -1333125170);
   }

   public static dd.y_2 enableMemoryLimitItem(t2.m_2 composer, int changed) {
      return enableMemoryLimitItemBody(composer, changed);
   }

   public static dd.y_2 memoryLimitItem(t2.m_2 composer, int changed) {
      return memoryLimitItemBody(composer, changed);
   }

   public static dd.y_2 enableMemoryLimitDescriptionItem(t2.m_2 composer, int changed) {
      return enableMemoryLimitDescriptionItemBody(composer, changed);
   }

   public static dd.y_2 emptyReportListItem(p1.x_2 scope, t2.m_2 composer, int changed) {
      return emptyReportListItemBody(scope, composer, changed);
   }

   public static dd.y_2 okButtonContent(v1_2 scope, t2.m_2 composer, int changed) {
      return okButtonContentBody(scope, composer, changed);
   }

   public static dd.y_2 listIconContent(t2.m_2 composer, int changed) {
      return listIconContentBody(composer, changed);
   }

   public static dd.y_2 iconContent(t2.m_2 composer, int changed) {
      return iconContentBody(composer, changed);
   }

   public static dd.y_2 killConnectionsDescriptionItem(t2.m_2 composer, int changed) {
      return killConnectionsDescriptionItemBody(composer, changed);
   }

   public static dd.y_2 oomReportTitle(t2.m_2 composer, int changed) {
      return oomReportTitleBody(composer, changed);
   }

   public static dd.y_2 emptyContent(t2.m_2 composer, int changed) {
      return emptyContentBody(composer, changed);
   }

   public static dd.y_2 progressIndicatorContent(t2.m_2 composer, int changed) {
      return progressIndicatorContentBody(composer, changed);
   }

   public static dd.y_2 stateIconContent(t2.m_2 composer, int changed) {
      return stateIconContentBody(composer, changed);
   }

   /**
    * Shows R.string.report_empty. The render test is false only when the low two bits of changed
    * are exactly 2: changed = 2 or 6 gives false, and changed = 0, 1 or 3 gives true. Bit 0 is
    * also passed on by itself as forceFlag.
    */
   private static final dd.y_2 emptyReportItemBody(t2.m_2 composer, int changed) {
      // Skip unless the inputs changed or recomposition is forced
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         // The last argument of ba_2.b follows which slots are filled. It is 262142 when the third
         // and fourteenth slots are left at 0L and null, 262138 (262142 − 4) when the third is
         // filled, as here, and 131070 (262142 − 131072) when the fourteenth is filled. Change it
         // along with those slots.
         ba_2.b(s1_2.A(composerImpl, R.string.report_empty), null, ((o2.v0_2) composerImpl.j(w0_2.a)).s, 0L, null, null, 0L, null, 0L, 0,
               false, 0, 0, null, composerImpl, 0, 0, 262138);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 iconContentBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         // This is the same icon call as backIconContentBody in the outbound picker singletons:
         // ff.d_2.j() with 48 and 12.
         r2_2.b(ff.d_2.j(), null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 listIconContentBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         r2_2.b(l2.f0_2.o(), null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 deleteAllItemBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         // The text takes field w of the w0_2.a value, which is the same field
         // deleteAllIconContentBody passes to its icon. The label and icon match only while both
         // read w.
         ba_2.b(s1_2.A(composerImpl, R.string.report_delete_all), null, ((o2.v0_2) composerImpl.j(w0_2.a)).w, 0L, null, null, 0L, null,
               0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 emptyContentBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      // Only a false result from O leads to a call. When O returns true, this body makes no call
      // at all.
      if (!composerImpl.O(forceFlag, shouldRender)) {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 progressIndicatorContentBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         o2.w_2.a(null, ((o2.v0_2) composerImpl.j(w0_2.a)).a, 0L, null, composerImpl, 0, 13);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 killConnectionsItemBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         // The fourteenth slot is filled from field j of the sa_2.a value, hence 131070 as the
         // last argument.
         ba_2.b(s1_2.A(composerImpl, R.string.oom_report_kill_connections), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
               0, 0, ((ra) composerImpl.j(sa_2.a)).j, composerImpl, 0, 0, 131070);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 fetchItemBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         ba_2.b(s1_2.A(composerImpl, R.string.oom_report_fetch), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               composerImpl, 0, 0, 262142);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   /**
    * This body and memoryLimitTitleItemBody show the same R.string.oom_report_memory_limit. They
    * differ only in the fourteenth argument and the final mask, so swapping one for the other
    * changes how the text is passed.
    */
   private static final dd.y_2 memoryLimitItemBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         ba_2.b(s1_2.A(composerImpl, R.string.oom_report_memory_limit), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 stateIconContentBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         r2_2.b(s1_2.i(), null, null, 0L, composerImpl, 48, 12);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   /**
    * The mask 0x11 checks bits 0 and 4, and the test is false only when bit 4 is set and bit 0 is
    * clear. So changed = 16 or 18 gives false, while 17 or 2 gives true. Bit 1 plays no part here,
    * unlike in the bodies without a scope.
    */
   private static final dd.y_2 emptyReportListItemBody(p1.x_2 scope, t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         // The field is read at call time, so this relies on the static initializer having
         // assigned it. There it is assigned from ToolsComposableLambdas(5), two statements before
         // this block's own holder.
         rd.p_2 headline = lambda$1321819466;
         float defaultElevation = w2_2.a;
         b3_2.a(headline, null, null, null, null, w2_2.a(o3.s_2.j, composerImpl), 0.0F, 0.0F, composerImpl, 6, 446);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 enableMemoryLimitItemBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         // As in killConnectionsItemBody, the fourteenth slot comes from sa_2.a field j, so the
         // final mask is 131070.
         ba_2.b(s1_2.A(composerImpl, R.string.oom_report_enable_memory_limit), null, 0L, 0L, null, null, 0L, null, 0L, 0,
               false, 0, 0, ((ra) composerImpl.j(sa_2.a)).j, composerImpl, 0, 0, 131070);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 deleteAllIconContentBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         // This is the only icon call that fills the fourth argument, here with field w of the
         // w0_2.a value. Its last flag is 4 rather than the 12 used by the other icon calls (12 −
         // 8).
         r2_2.b(o1_2.L(), null, null, ((o2.v0_2) composerImpl.j(w0_2.a)).w, composerImpl, 48, 4);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 killConnectionsDescriptionItemBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         ba_2.b(s1_2.A(composerImpl, R.string.oom_report_kill_connections_description), null, 0L, 0L, null, null, 0L, null, 0L,
               0, false, 0, 0, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 okButtonContentBody(v1_2 scope, t2.m_2 composer, int changed) {
      // This uses the same 0x11 test as emptyReportListItemBody, so changed = 16 skips and changed
      // = 2 does not.
      boolean shouldRender = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         // android.R.string.ok is a platform resource, so it needs no entry in the app's own
         // string resources.
         ba_2.b(s1_2.A(composerImpl, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0,
               0, 262142);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 memoryLimitTitleItemBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         // This shows the same string as memoryLimitItemBody but fills the fourteenth slot, so its
         // mask is 131070 instead of 262142.
         ba_2.b(s1_2.A(composerImpl, R.string.oom_report_memory_limit), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               ((ra) composerImpl.j(sa_2.a)).j, composerImpl, 0, 0, 131070);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 enableMemoryLimitDescriptionItemBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         ba_2.b(s1_2.A(composerImpl, R.string.oom_report_enable_memory_limit_description), null, 0L, 0L, null, null, 0L, null,
               0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   private static final dd.y_2 oomReportTitleBody(t2.m_2 composer, int changed) {
      boolean shouldRender = (changed & 3) != 2;
      int forceFlag = changed & 1;
      t2.q_2 composerImpl = (t2.q_2) composer;
      if (composerImpl.O(forceFlag, shouldRender)) {
         ba_2.b(s1_2.A(composerImpl, R.string.oom_report), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0,
               0, 262142);
      } else {
         composerImpl.R();
      }

      return dd.y_2.a;
   }

   public static dd.y_2 deleteAllItem(t2.m_2 composer, int changed) {
      return deleteAllItemBody(composer, changed);
   }

   public static dd.y_2 killConnectionsItem(t2.m_2 composer, int changed) {
      return killConnectionsItemBody(composer, changed);
   }

   public static dd.y_2 fetchItem(t2.m_2 composer, int changed) {
      return fetchItemBody(composer, changed);
   }

   public static dd.y_2 emptyReportItem(t2.m_2 composer, int changed) {
      return emptyReportItemBody(composer, changed);
   }

   public static dd.y_2 memoryLimitTitleItem(t2.m_2 composer, int changed) {
      return memoryLimitTitleItemBody(composer, changed);
   }

   public static dd.y_2 deleteAllIconContent(t2.m_2 composer, int changed) {
      return deleteAllIconContentBody(composer, changed);
   }

   /**
    * Returns the field as stored. The field is written only in the static initializer, so every
    * call returns the same instance.
    */
   public final rd.p_2 getLambda$_1206840790$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1206840790;
   }

   public final rd.p_2 getLambda$_1332593860$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1332593860;
   }

   public final rd.p_2 getLambda$_1333125170$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1333125170;
   }

   public final rd.p_2 getLambda$_1400602407$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1400602407;
   }

   public final rd.q_2 getLambda$_1462241044$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1462241044;
   }

   public final rd.p_2 getLambda$_1877749339$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1877749339;
   }

   public final rd.p_2 getLambda$_1889730978$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1889730978;
   }

   public final rd.p_2 getLambda$_1986323347$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1986323347;
   }

   public final rd.q_2 getLambda$_1987687290$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_1987687290;
   }

   public final rd.p_2 getLambda$_2026519821$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_2026519821;
   }

   public final rd.p_2 getLambda$_54214488$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_54214488;
   }

   public final rd.p_2 getLambda$_544831054$WorldAI_Connect_1_3_1_otherRelease() {
      return _lambda$_544831054;
   }

   public final rd.p_2 getLambda$1321819466$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$1321819466;
   }

   public final rd.p_2 getLambda$1552411922$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$1552411922;
   }

   public final rd.p_2 getLambda$1662542213$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$1662542213;
   }

   public final rd.p_2 getLambda$1702582529$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$1702582529;
   }

   public final rd.p_2 getLambda$513209682$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$513209682;
   }

   public final rd.p_2 getLambda$797119863$WorldAI_Connect_1_3_1_otherRelease() {
      return lambda$797119863;
   }
}
