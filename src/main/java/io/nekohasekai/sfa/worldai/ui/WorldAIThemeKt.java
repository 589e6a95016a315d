/*
 * Holds the app's fixed palette as packed Compose colour values and builds one light Material3
 * ColorScheme from them when the class loads. WorldAITheme applies that scheme through
 * MaterialTheme around the given content. The getters let screens use single colours directly; the
 * settings screen reads the muted and border colours this way. The static block runs on first
 * access to the class, before WorldAITheme can read the scheme.
 */
package io.nekohasekai.sfa.worldai.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorKt;

import io.nekohasekai.sfa.bridge.GraphicsBridge;
import io.nekohasekai.sfa.bridge.Material3Bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WorldAIThemeKt {
   /**
    * Packed colour values passed through ColorKt.Color. Other code reads them only through these fields
    * and the getters below.
    */
   private static final long WorldAIBlue = ColorKt.Color(4280640491L);
   private static final long WorldAIBlueSoft = ColorKt.Color(4293456383L);
   private static final long WorldAICyan = ColorKt.Color(4279137424L);
   private static final long WorldAIGreen = ColorKt.Color(4279673706L);
   private static final long WorldAIBackground = ColorKt.Color(4294244347L);
   private static final long WorldAIBorder = ColorKt.Color(4292337899L);
   private static final long WorldAIText = ColorKt.Color(4279705651L);
   private static final long WorldAIMuted = ColorKt.Color(4284904842L);
   /**
    * Assigned only in the static initializer. It is final, so every WorldAITheme call shares the
    * same scheme.
    */
   private static final ColorScheme WorldAIColors;

   /**
    * Wraps content in MaterialTheme with the WorldAIColors scheme, which is built once in the static
    * block.
    */
   public static final void WorldAITheme(Function2 content, Composer $composer, int $changed) {
      int $dirty;
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(-638289928);
      // content owns the pair at mask 6, filled with 4 or 2 from composer.changedInstance(content).
      if ((($changed & 6) == 0)) {
         $dirty = (composer.changedInstance(content) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // ($dirty & 3) is 2 only when content is unchanged and bit 0 is clear. Example: unchanged
      // content gives 2, so the call is skipped; changed content gives 4, so ($dirty & 3) is 0 and
      // the call runs.
      if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         // ($dirty << 9 & 7168) moves content's bits from mask 0xE up to mask 0x1C00, the slot of
         // MaterialTheme's fourth argument. The 6 OR'd in fills the first slot, the one for
         // WorldAIColors. The trailing 6 marks the second and third arguments, passed here as
         // null, as defaulted.
         MaterialThemeKt.MaterialTheme(WorldAIColors, null, null, content, composer, $dirty << 9 & 7168 | 6, 6);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         // The restart callback captures content and the caller's original $changed. It is
         // registered only when endRestartGroup returns a scope.
         endRestartGroup.updateScope(new io.nekohasekai.sfa.compose.topbar.ComposableRestartLambda($changed, 1, content));
      }

   }

   private static final Unit WorldAITheme$lambda$0(Function2 content, int $changed, Composer $composer, int $force) {
      // Adds bit 0 to the saved flags, which shouldExecute receives as its second argument, so the
      // rerun is not skipped. $force is not read.
      WorldAITheme(content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   public static Unit themeRestart(Function2 content, int $changed, Composer $composer, int $force) {
      return WorldAITheme$lambda$0(content, $changed, $composer, $force);
   }

   /**
    * The getters return the packed long form, which is what Compose colour parameters take, as the
    * settings screen does with getWorldAIMuted and getWorldAIBorder.
    */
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
      // One white value fills three slots of the scheme. The arguments are positional, so adding
      // or removing one shifts every later slot.
      long surfaceColor = GraphicsBridge.getWhite();
      WorldAIColors = Material3Bridge.lightColorScheme(
              WorldAIBlue,
              surfaceColor,
              WorldAIBlueSoft,
              ColorKt.Color(4279582344L),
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
              ColorKt.Color(4293981432L),
              WorldAIMuted,
              0L,
              0L,
              0L,
              ColorKt.Color(4291904323L),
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
