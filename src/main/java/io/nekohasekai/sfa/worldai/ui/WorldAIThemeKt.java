package io.nekohasekai.sfa.worldai.ui;

import o2.h3_2;
import o2.v0_2;
import o2.w0_2;

import o3.s_2;
import o3.y_2;

import t2.p1_2;

public final class WorldAIThemeKt {
   /**
    * Packed colour values passed through y_2.d. Other code reads them only through these fields
    * and the getters below.
    */
   private static final long WorldAIBlue = y_2.d(4280640491L);
   private static final long WorldAIBlueSoft = y_2.d(4293456383L);
   private static final long WorldAICyan = y_2.d(4279137424L);
   private static final long WorldAIGreen = y_2.d(4279673706L);
   private static final long WorldAIBackground = y_2.d(4294244347L);
   private static final long WorldAIBorder = y_2.d(4292337899L);
   private static final long WorldAIText = y_2.d(4279705651L);
   private static final long WorldAIMuted = y_2.d(4284904842L);
   private static final v0_2 WorldAIColors;

   /**
    * Wraps content in h3_2.b with the WorldAIColors scheme, which is built once in the static
    * block.
    */
   public static final void WorldAITheme(rd.p_2 content, t2.m_2 $composer, int $changed) {
      int $dirty;
      t2.q_2 composer = (t2.q_2) $composer;
      composer.Y(-638289928);
      // content owns the pair at mask 6, filled with 4 or 2 from composer.h(content).
      if ((($changed & 6) == 0)) {
         $dirty = (composer.h(content) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (composer.O($dirty & 1, ($dirty & 3) != 2)) {
         // $dirty << 9 & 7168 moves content's 0xe group up to bits 10–12 (0xe << 9 = 7168), the
         // group for the fourth argument, where content is passed.
         h3_2.b(WorldAIColors, null, null, content, composer, $dirty << 9 & 7168 | 6, 6);
      } else {
         composer.R();
      }

      p1_2 endRestartGroup = composer.r();
      if (endRestartGroup != null) {
         // The rerun repeats content with the original $changed.
         endRestartGroup.d = new io.nekohasekai.sfa.compose.topbar.ComposableRestartLambda($changed, 1, content);
      }

   }

   private static final dd.y_2 WorldAITheme$lambda$0(rd.p_2 content, int $changed, t2.m_2 $composer, int $force) {
      WorldAITheme(content, $composer, t2.s_2.H($changed | 1));
      return dd.y_2.a;
   }

   public static dd.y_2 themeRestart(rd.p_2 content, int $changed, t2.m_2 $composer, int $force) {
      return WorldAITheme$lambda$0(content, $changed, $composer, $force);
   }

   public static final long getWorldAIBlue() {
      return WorldAIBlue;
   }

   public static final long getWorldAIBlueSoft() {
      return WorldAIBlueSoft;
   }

   public static final long getWorldAICyan() {
      return WorldAICyan;
   }

   public static final long getWorldAIGreen() {
      return WorldAIGreen;
   }

   public static final long getWorldAIBackground() {
      return WorldAIBackground;
   }

   public static final long getWorldAIBorder() {
      return WorldAIBorder;
   }

   public static final long getWorldAIText() {
      return WorldAIText;
   }

   public static final long getWorldAIMuted() {
      return WorldAIMuted;
   }

   static {
      long surfaceColor = s_2.e;
      // Arguments are positional. surfaceColor fills three slots and WorldAIText two, so changing
      // either field changes every slot that uses it.
      WorldAIColors = w0_2.f(
              WorldAIBlue,
              surfaceColor,
              WorldAIBlueSoft,
              y_2.d(4279582344L),
              0L,
              WorldAICyan,
              surfaceColor,
              0L,
              0L,
              WorldAIGreen,
              0L,
              0L,
              0L,
              WorldAIBackground,
              WorldAIText,
              surfaceColor,
              WorldAIText,
              y_2.d(4293981432L),
              WorldAIMuted,
              0L,
              0L,
              0L,
              y_2.d(4291904323L),
              WorldAIBorder,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              0L,
              -71819888,
              65535
      );
   }
}
