package io.nekohasekai.sfa.worldai.ui;

import dd.y_2;

import g4.g_2;

import h3.o_2;
import h3.r_2;

import io.nekohasekai.sfa.update.UpdateInfo;
import io.nekohasekai.sfa.worldai.WorldAIClientState;

import j1.n;

import java.text.DateFormat;
import java.util.Date;

import l2.l1_2;
import l2.y0_2;

import o2.ba_2;
import o2.c6_2;
import o2.j0_2;
import o2.o7_2;
import o2.p7_2;
import o2.r2_2;

import p1.g1_2;
import p1.h_2;
import p1.n1_2;
import p1.t1_2;
import p1.u1_2;
import p1.v1_2;
import p1.w_2;
import p1.x_2;
import p1.y1_2;

import r1.b_2;

import t2.p1_2;
import t2.s_2;

public final class WorldAISettingsScreenKt {
   // One full-width row: muted label followed by its value.
   private static final void SettingLine(String label, String value, t2.m_2 $composer, int $changed) {
      t2.q_2 composer = (t2.q_2) $composer;
      composer.Y(1697645700);
      int $dirty;
      // Each parameter gets two flag bits. When the caller left label's pair (mask 6) at zero, it
      // is filled from composer.f(label): 4 when that returns true, 2 otherwise.
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.f(label) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      // value owns the next pair (mask 0x30) and is filled the same way, with 32 or 16.
      int $dirty1 = ($changed & 0x30) == 0 ? $dirty | (composer.f(value) ? 32 : 16) : $dirty;
      // 0x13 covers bit 0 plus the low bit of each pair. Only the value 18 (2 + 16) with bit 0
      // clear reaches the else branch.
      if (composer.O($dirty1 & 1, ($dirty1 & 0x13) != 18)) {
         r_2 rowModifier = y1_2.d(o_2.a, 1.0F);
         u1_2 rowPolicy = t1_2.a(h_2.f, h3.c_2.g0, composer, 6);
         int compositeKeyHash = Long.hashCode(composer.T);
         b3.o_2 localMap = composer.l();
         r_2 materialized = h3.a_2.c(rowModifier, composer);
         g4.f_2 constructor = g_2.b;
         composer.a0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }
         s_2.E(rowPolicy, g_2.f, composer);
         s_2.E(localMap, g_2.e, composer);
         s_2.w(composer, compositeKeyHash, g_2.g);
         s_2.A(composer, g_2.h);
         s_2.E(materialized, g_2.d, composer);
         ba_2.b(label, null, WorldAIThemeKt.getWorldAIMuted(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                 composer, $dirty1 & 0xe | 0x180, 0, 262138);
         // Shifting right by 3 moves value's pair from 0x30 down to the 0x6 position. ba_2.b then
         // sees it in the same slot that label's bits used on the call above.
         ba_2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, $dirty1 >> 3 & 0xe, 0,
                 262142);
         composer.p(true);
      } else {
         composer.R();
      }
      p1_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
         // The stored re-entry carries label, value and the original $changed, so a rerun gets
         // exactly these inputs.
         endRestartGroup.d = new WorldAITextPairLambda(label, $changed, 0, value);
      }
   }

   private static final y_2 SettingLine$lambda$1(String label, String value, int $changed, t2.m_2 $composer, int $force) {
      SettingLine(label, value, $composer, s_2.H($changed | 1));
      return y_2.a;
   }

   /**
    * Lazy list of two cards. contentPadding only feeds the outer padding and never reaches the
    * list content.
    */
   public static final void WorldAISettingsScreen(
           WorldAIClientState state,
           n1_2 contentPadding,
           UpdateInfo updateInfo,
           boolean isChecking,
           long lastChecked,
           rd.a_2 onCheckClick,
           rd.l_2 onDownloadClick,
           t2.m_2 $composer,
           int $changed
   ) {
      int $dirty = $changed;
      t2.q_2 composer = (t2.q_2) $composer;
      composer.Y(945779420);
      // Seven parameters each own a three-bit group starting at bit 1 (masks 6, 48, 384, ...). An
      // unset group takes the higher marker (4, 32, 256, ...) when the composer call returns true
      // and the lower one otherwise.
      if ((($changed & 6) == 0)) {
         $dirty = (composer.h(state) ? 4 : 2) | $changed;
      }
      if ((($changed & 48) == 0)) {
         $dirty |= ((composer.f(contentPadding) ? 32 : 16));
      }
      if ((($changed & 384) == 0)) {
         $dirty |= ((composer.f(updateInfo) ? 256 : 128));
      }
      if ((($changed & 3072) == 0)) {
         $dirty |= ((composer.g(isChecking) ? 2048 : 1024));
      }
      if ((($changed & 24576) == 0)) {
         $dirty |= ((composer.e(lastChecked) ? 16384 : 8192));
      }
      if ((($changed & 196608) == 0)) {
         $dirty |= ((composer.h(onCheckClick) ? 131072 : 65536));
      }
      if ((($changed & 1572864) == 0)) {
         $dirty |= ((composer.h(onDownloadClick) ? 1048576 : 524288));
      }
      // 599186 is the sum of every group's lower marker: 2 + 16 + 128 + 1024 + 8192 + 65536 +
      // 524288. The body is skipped only when all seven groups hold that marker and bit 0 is
      // clear.
      if (composer.O($dirty & 1, ($dirty & 599187) != 599186)) {
         float horizontalPadding = 16;
         // Example: if contentPadding.b() is 8, the list starts 22 from the top. The bottom adds
         // 16 to contentPadding.a().
         float topPadding = contentPadding.b() + 14;
         float bottomPadding = contentPadding.a() + horizontalPadding;
         p1.p1_2 screenPadding = new p1.p1_2(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
         p1.f_2 gap = h_2.g(12);
         // contentPadding is absent from these checks because the list lambda never captures it.
         // Only the six captured inputs decide whether the lambda is rebuilt.
         boolean invalidate$iv = false;
         invalidate$iv |= composer.h(state);
         // Each test compares one parameter's group with its higher marker, e.g. ($dirty & 57344)
         // == 16384 for lastChecked. state is tested through composer.h directly instead.
         invalidate$iv |= (($dirty & 57344) == 16384);
         invalidate$iv |= (($dirty & 7168) == 2048);
         invalidate$iv |= (($dirty & 896) == 256);
         invalidate$iv |= (($dirty & 458752) == 131072);
         invalidate$iv |= (($dirty & 3670016) == 1048576);
         Object it$iv$iv = composer.L();
         // The list lambda is rebuilt when any check is set, or when the slot still holds the
         // t2.l_2.a marker.
         if ((invalidate$iv || (it$iv$iv == t2.l_2.a))) {
            rd.l_2 value$iv$iv = lazyListScope -> listContent(state, lastChecked, isChecking, updateInfo, onCheckClick,
                    onDownloadClick, (r1.r_2) lazyListScope);
            composer.g0(value$iv$iv);
            it$iv$iv = value$iv$iv;
         }
         l1_2.c(
                 null,
                 null,
                 screenPadding,
                 false,
                 gap,
                 null,
                 null,
                 false,
                 null,
                 (rd.l_2) it$iv$iv,
                 composer,
                 24576,
                 491
         );
      } else {
         composer.R();
      }
      p1_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
         // The stored rerun repeats every argument with the original $changed.
         endRestartGroup.d = (restartComposer, $force) -> settingsScreenRestart(state, contentPadding, updateInfo,
                 isChecking, lastChecked, onCheckClick, onDownloadClick, $changed, (t2.m_2) restartComposer,
                 (Integer) $force);
      }
   }

   /**
    * Emits four items in fixed order: a singleton lambda, the subscription card, the app update
    * card, then a second singleton lambda. Reordering these calls reorders the screen.
    */
   private static final y_2 WorldAISettingsScreen$lambda$0$0(WorldAIClientState state, long lastChecked,
           boolean isChecking, UpdateInfo updateInfo, rd.a_2 onCheckClick, rd.l_2 onDownloadClick,
           r1.r_2 lazyListScope) {
      ComposableSingletons$WorldAISettingsScreenKt singletons = ComposableSingletons$WorldAISettingsScreenKt.INSTANCE;
      r1.r_2.a(lazyListScope, null, singletons.getLambda$_1829409039$WorldAI_Connect_1_3_1_otherRelease(), 3);
      WorldAIStateContentLambda content$iv = new WorldAIStateContentLambda(3, state);
      r1.r_2.a(lazyListScope, null, new b3.k_2(content$iv, true, 807223528), 3);
      WorldAIUpdateContentLambda content$iv2 = new WorldAIUpdateContentLambda(lastChecked, isChecking, updateInfo,
              onCheckClick, onDownloadClick, 0);
      r1.r_2.a(lazyListScope, null, new b3.k_2(content$iv2, true, -1324441559), 3);
      r1.r_2.a(lazyListScope, null, singletons.getLambda$838860650$WorldAI_Connect_1_3_1_otherRelease(), 3);
      return y_2.a;
   }

   // Subscription card.
   private static final y_2 WorldAISettingsScreen$lambda$0$0$0(WorldAIClientState state, b_2 itemScope,
           t2.m_2 $composer, int $changed) {
      // 0x11 covers bits 0 and 4. Exactly 16 there (bit 4 set, bit 0 clear) gives shouldRun false.
      boolean shouldRun = ($changed & 0x11) != 16;
      int skipFlag = $changed & 1;
      t2.q_2 composer = (t2.q_2) $composer;
      if (composer.O(skipFlag, shouldRun)) {
         // o3.s_2.e is the same value the theme puts in its surface slots. The border is 1 wide in
         // WorldAIBorder.
         j0_2 cardColors = c6_2.p(o3.s_2.e, composer, 6);
         j1.v border = n.a(1, WorldAIThemeKt.getWorldAIBorder());
         c6_2.c(null, ((o7_2) composer.j(p7_2.a)).b, cardColors, null, border,
                 b3.q_2.c(2029572058, new WorldAIStateContentLambda(4, state), composer), composer, 221184, 9);
      } else {
         composer.R();
      }
      return y_2.a;
   }

   /**
    * Body of the subscription card: 16 padding with rows 10 apart.
    */
   private static final y_2 WorldAISettingsScreen$lambda$0$0$0$0(WorldAIClientState state, x_2 columnScope,
           t2.m_2 $composer, int $changed) {
      boolean shouldRun = ($changed & 0x11) != 16;
      int skipFlag = $changed & 1;
      t2.q_2 composer = (t2.q_2) $composer;
      if (composer.O(skipFlag, shouldRun)) {
         r_2 paddedModifier = p1.b_2.x(o_2.a, 16);
         w_2 columnPolicy = p1.u_2.a(h_2.g(10), h3.c_2.j0, composer, 6);
         int compositeKeyHash = Long.hashCode(composer.T);
         b3.o_2 localMap = composer.l();
         r_2 materialized = h3.a_2.c(paddedModifier, composer);
         g4.f_2 constructor = g_2.b;
         composer.a0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }
         s_2.E(columnPolicy, g_2.f, composer);
         s_2.E(localMap, g_2.e, composer);
         s_2.w(composer, compositeKeyHash, g_2.g);
         s_2.A(composer, g_2.h);
         s_2.E(materialized, g_2.d, composer);
         // 54 is 6 | 0x30 and marks both literal arguments, so SettingLine queries neither. Rows
         // with a computed value pass 6 and leave value's pair for SettingLine to fill.
         SettingLine("订阅自动更新", "每 15 分钟检查", composer, 54);
         // A timestamp of 0 or below shows formatTime's placeholder instead of a date.
         SettingLine("订阅上次检查", formatTime(state.getLastCheckedAt()), composer, 6);
         SettingLine("订阅配置更新", formatTime(state.getLastUpdatedAt()), composer, 6);
         composer.p(true);
      } else {
         composer.R();
      }
      return y_2.a;
   }

   // App update card.
   private static final y_2 WorldAISettingsScreen$lambda$0$0$1(long lastChecked, boolean isChecking,
           UpdateInfo updateInfo, rd.a_2 onCheckClick, rd.l_2 onDownloadClick, b_2 itemScope, t2.m_2 $composer,
           int $changed) {
      boolean shouldRun = ($changed & 0x11) != 16;
      int skipFlag = $changed & 1;
      t2.q_2 composer = (t2.q_2) $composer;
      if (composer.O(skipFlag, shouldRun)) {
         j0_2 cardColors = c6_2.p(o3.s_2.e, composer, 6);
         j1.v border = n.a(1, WorldAIThemeKt.getWorldAIBorder());
         c6_2.c(null, ((o7_2) composer.j(p7_2.a)).b, cardColors, null, border,
                 b3.q_2.c(-102093029, new WorldAIUpdateContentLambda(lastChecked, isChecking, updateInfo,
                         onCheckClick, onDownloadClick, 1), composer), composer, 221184, 9);
      } else {
         composer.R();
      }
      return y_2.a;
   }

   /**
    * Body of the app update card: four info rows, then a button row.
    */
   private static final y_2 WorldAISettingsScreen$lambda$0$0$1$0(long lastChecked, boolean isChecking,
           UpdateInfo updateInfo, rd.a_2 onCheckClick, rd.l_2 onDownloadClick, x_2 columnScope, t2.m_2 $composer,
           int $changed) {
      boolean shouldRun = ($changed & 0x11) != 16;
      int skipFlag = $changed & 1;
      t2.q_2 composer = (t2.q_2) $composer;
      if (composer.O(skipFlag, shouldRun)) {
         o_2 baseModifier = o_2.a;
         r_2 paddedModifier = p1.b_2.x(baseModifier, 16);
         float spacing = 10;
         w_2 columnPolicy = p1.u_2.a(h_2.g(spacing), h3.c_2.j0, composer, 6);
         int compositeKeyHash = Long.hashCode(composer.T);
         b3.o_2 localMap = composer.l();
         r_2 materialized = h3.a_2.c(paddedModifier, composer);
         g4.f_2 constructor = g_2.b;
         composer.a0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }
         g4.e_2 setMeasurePolicy = g_2.f;
         s_2.E(columnPolicy, setMeasurePolicy, composer);
         g4.e_2 setLocalMap = g_2.e;
         s_2.E(localMap, setLocalMap, composer);
         Integer keyHash = compositeKeyHash;
         g4.e_2 setKeyHash = g_2.g;
         s_2.w(composer, keyHash, setKeyHash);
         g4.d_2 applyNode = g_2.h;
         s_2.A(composer, applyNode);
         g4.e_2 setModifier = g_2.d;
         s_2.E(materialized, setModifier, composer);
         SettingLine("应用版本", "1.3.1", composer, 54);
         SettingLine("应用自动检查", "启动检查 · 后台每天", composer, 54);
         SettingLine("应用上次检查", formatTime(lastChecked), composer, 6);
         // Precedence: an ongoing check wins, then a found update, then any positive lastChecked.
         // Only lastChecked of 0 or below with no update falls to the last text.
         SettingLine("应用更新状态",
                 isChecking ? "正在检查"
                 : updateInfo != null ? l2.k_2.d("发现 ", updateInfo.getVersionName())
                 : lastChecked > 0L ? "已是最新版本" : "尚未检查", composer, 6);
         // The button row reuses the column's node setters and its spacing of 10.
         r_2 rowModifier = y1_2.d(baseModifier, 1.0F);
         u1_2 rowPolicy = t1_2.a(h_2.g(spacing), h3.c_2.g0, composer, 6);
         int rowKeyHash = Long.hashCode(composer.T);
         b3.o_2 rowLocalMap = composer.l();
         r_2 rowMaterialized = h3.a_2.c(rowModifier, composer);
         composer.a0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.j0();
         }
         s_2.E(rowPolicy, setMeasurePolicy, composer);
         s_2.E(rowLocalMap, setLocalMap, composer);
         j5.b_2.e(rowKeyHash, composer, setKeyHash, composer, applyNode);
         s_2.E(rowMaterialized, setModifier, composer);
         if (!(1.0F > 0.0)) {
            q1.a_2.a("invalid weight; must be greater than zero");
         }
         // The check button is disabled while isChecking is true. Its weight of 1 splits the row
         // evenly with the download button when that one is shown.
         c6_2.k(onCheckClick, new g1_2(1.0F, true), !isChecking, null, null, null, null,
                 b3.q_2.c(-264432665,
                         (rd.q_2) (rowScope, buttonComposer, buttonChanged) -> checkButtonContent(isChecking,
                                 (v1_2) rowScope, (t2.m_2) buttonComposer, (Integer) buttonChanged), composer),
                 composer, 805306368, 504);
         // The download button exists only when updateInfo is non-null. The callback below reads
         // getDownloadUrl from it without a null check.
         if (updateInfo != null) {
            composer.X(1932706157);
            if (!(1.0F > 0.0)) {
               q1.a_2.a("invalid weight; must be greater than zero");
            }
            g1_2 weight = new g1_2(1.0F, true);
            boolean invalidate = composer.f(onDownloadClick) | composer.f(updateInfo);
            Object remembered = composer.L();
            // The callback is rebuilt when either composer.f call returns true or the slot holds
            // the t2.l_2.a marker.
            if (invalidate || remembered == t2.l_2.a) {
               remembered = new WorldAIUpdateCallbackLambda(onDownloadClick, updateInfo, 1);
               composer.g0(remembered);
            }
            c6_2.b((rd.a_2) remembered, weight, false, null, null, null, null, null,
                    ComposableSingletons$WorldAISettingsScreenKt.INSTANCE.getLambda$2055970432$WorldAI_Connect_1_3_1_otherRelease(),
                    composer, 805306368, 508);
            // Both branches call X with their own constant and close with p(false). Keep each pair
            // together when editing either branch.
            composer.p(false);
         } else {
            composer.X(1933070221);
            composer.p(false);
         }
         // These two closings match the two a0 openings, row first, then column.
         composer.p(true);
         composer.p(true);
      } else {
         composer.R();
      }
      return y_2.a;
   }

   /**
    * Button label: an icon, then text that changes while isChecking is true.
    */
   private static final y_2 WorldAISettingsScreen$lambda$0$0$1$0$0$0$0(boolean isChecking, v1_2 rowScope,
           t2.m_2 $composer, int $changed) {
      boolean shouldRun = ($changed & 0x11) != 16;
      int skipFlag = $changed & 1;
      t2.q_2 composer = (t2.q_2) $composer;
      if (composer.O(skipFlag, shouldRun)) {
         r2_2.b(y0_2.m(), null, null, 0L, composer, 48, 12);
         ba_2.b(isChecking ? "检查中" : "立即检查", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                 composer, 0, 0, 262142);
      } else {
         composer.R();
      }
      return y_2.a;
   }

   private static final y_2 WorldAISettingsScreen$lambda$0$0$1$0$0$0$1$0(rd.l_2 onDownloadClick,
           UpdateInfo updateInfo) {
      // updateInfo must be non-null here. The card builds this callback only inside its updateInfo
      // != null branch.
      onDownloadClick.invoke(updateInfo.getDownloadUrl());
      return y_2.a;
   }

   private static final y_2 WorldAISettingsScreen$lambda$1(WorldAIClientState state, n1_2 contentPadding,
           UpdateInfo updateInfo, boolean isChecking, long lastChecked, rd.a_2 onCheckClick, rd.l_2 onDownloadClick,
           int $changed, t2.m_2 $composer, int $force) {
      WorldAISettingsScreen(state, contentPadding, updateInfo, isChecking, lastChecked, onCheckClick, onDownloadClick,
              $composer, s_2.H($changed | 1));
      return y_2.a;
   }

   public static y_2 listContent(WorldAIClientState state, long lastChecked, boolean isChecking,
           UpdateInfo updateInfo, rd.a_2 onCheckClick, rd.l_2 onDownloadClick, r1.r_2 lazyListScope) {
      return WorldAISettingsScreen$lambda$0$0(state, lastChecked, isChecking, updateInfo, onCheckClick,
              onDownloadClick, lazyListScope);
   }

   public static y_2 settingsScreenRestart(WorldAIClientState state, n1_2 contentPadding, UpdateInfo updateInfo,
           boolean isChecking, long lastChecked, rd.a_2 onCheckClick, rd.l_2 onDownloadClick, int $changed,
           t2.m_2 $composer, int $force) {
      return WorldAISettingsScreen$lambda$1(state, contentPadding, updateInfo, isChecking, lastChecked, onCheckClick,
              onDownloadClick, $changed, $composer, $force);
   }

   public static y_2 settingLineRestart(String label, String value, int $changed, t2.m_2 $composer, int $force) {
      return SettingLine$lambda$1(label, value, $changed, $composer, $force);
   }

   public static y_2 openDownload(rd.l_2 onDownloadClick, UpdateInfo updateInfo) {
      return WorldAISettingsScreen$lambda$0$0$1$0$0$0$1$0(onDownloadClick, updateInfo);
   }

   public static y_2 appUpdateCardContent(long lastChecked, boolean isChecking, UpdateInfo updateInfo,
           rd.a_2 onCheckClick, rd.l_2 onDownloadClick, x_2 columnScope, t2.m_2 $composer, int $changed) {
      return WorldAISettingsScreen$lambda$0$0$1$0(lastChecked, isChecking, updateInfo, onCheckClick, onDownloadClick,
              columnScope, $composer, $changed);
   }

   public static y_2 subscriptionCardContent(WorldAIClientState state, x_2 columnScope, t2.m_2 $composer,
           int $changed) {
      return WorldAISettingsScreen$lambda$0$0$0$0(state, columnScope, $composer, $changed);
   }

   private static final String formatTime(long timestampMillis) {
      // Zero and negative timestamps get the placeholder, and no Date is built for them.
      if (timestampMillis <= 0L) {
         return "尚未执行";
      } else {
         // 3 is DateFormat.SHORT for both date and time, in the default locale. A new formatter is
         // made on every call, so no instance is shared.
         DateFormat format = DateFormat.getDateTimeInstance(3, 3);
         return format.format(new Date(timestampMillis));
      }
   }

   public static y_2 appUpdateCard(long lastChecked, boolean isChecking, UpdateInfo updateInfo, rd.a_2 onCheckClick,
           rd.l_2 onDownloadClick, b_2 itemScope, t2.m_2 $composer, int $changed) {
      return WorldAISettingsScreen$lambda$0$0$1(lastChecked, isChecking, updateInfo, onCheckClick, onDownloadClick,
              itemScope, $composer, $changed);
   }

   public static y_2 checkButtonContent(boolean isChecking, v1_2 rowScope, t2.m_2 $composer, int $changed) {
      return WorldAISettingsScreen$lambda$0$0$1$0$0$0$0(isChecking, rowScope, $composer, $changed);
   }

   public static y_2 subscriptionCard(WorldAIClientState state, b_2 itemScope, t2.m_2 $composer, int $changed) {
      return WorldAISettingsScreen$lambda$0$0$0(state, itemScope, $composer, $changed);
   }
}
