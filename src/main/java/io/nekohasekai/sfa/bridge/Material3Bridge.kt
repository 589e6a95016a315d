@file:JvmName("Material3Bridge")

package io.nekohasekai.sfa.bridge

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/*
 * Java-callable forms of material3 calls whose JVM names are mangled or whose parameters R8 reshaped.
 * Colours are raw Long bit patterns (Color.value).
 */

/**
 * lightColorScheme as the Java code calls it: the 48 colours less onError, errorContainer and
 * onErrorContainer (real indices 23..25), then the two default masks of the real function. A colour
 * whose mask bit (real index) is set takes lightColorScheme's own default.
 */
fun lightColorScheme(c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long, c40: Long, c41: Long, c42: Long, c43: Long, c44: Long, mask0: Int, mask1: Int): ColorScheme {
    val given = longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43, c44)
    val d = lightColorScheme()
    fun pick(real: Int, default: Color): Color {
        val mask = if (real < 32) mask0 else mask1
        if (mask ushr (real % 32) and 1 != 0) return default
        val at = if (real < 23) real else real - 3
        return Color(given[at].toULong())
    }
    return lightColorScheme(
        primary = pick(0, d.primary),
        onPrimary = pick(1, d.onPrimary),
        primaryContainer = pick(2, d.primaryContainer),
        onPrimaryContainer = pick(3, d.onPrimaryContainer),
        inversePrimary = pick(4, d.inversePrimary),
        secondary = pick(5, d.secondary),
        onSecondary = pick(6, d.onSecondary),
        secondaryContainer = pick(7, d.secondaryContainer),
        onSecondaryContainer = pick(8, d.onSecondaryContainer),
        tertiary = pick(9, d.tertiary),
        onTertiary = pick(10, d.onTertiary),
        tertiaryContainer = pick(11, d.tertiaryContainer),
        onTertiaryContainer = pick(12, d.onTertiaryContainer),
        background = pick(13, d.background),
        onBackground = pick(14, d.onBackground),
        surface = pick(15, d.surface),
        onSurface = pick(16, d.onSurface),
        surfaceVariant = pick(17, d.surfaceVariant),
        onSurfaceVariant = pick(18, d.onSurfaceVariant),
        surfaceTint = pick(19, d.surfaceTint),
        inverseSurface = pick(20, d.inverseSurface),
        inverseOnSurface = pick(21, d.inverseOnSurface),
        error = pick(22, d.error),
        onError = pick(23, d.onError),
        errorContainer = pick(24, d.errorContainer),
        onErrorContainer = pick(25, d.onErrorContainer),
        outline = pick(26, d.outline),
        outlineVariant = pick(27, d.outlineVariant),
        scrim = pick(28, d.scrim),
        surfaceBright = pick(29, d.surfaceBright),
        surfaceContainer = pick(30, d.surfaceContainer),
        surfaceContainerHigh = pick(31, d.surfaceContainerHigh),
        surfaceContainerHighest = pick(32, d.surfaceContainerHighest),
        surfaceContainerLow = pick(33, d.surfaceContainerLow),
        surfaceContainerLowest = pick(34, d.surfaceContainerLowest),
        surfaceDim = pick(35, d.surfaceDim),
        primaryFixed = pick(36, d.primaryFixed),
        primaryFixedDim = pick(37, d.primaryFixedDim),
        onPrimaryFixed = pick(38, d.onPrimaryFixed),
        onPrimaryFixedVariant = pick(39, d.onPrimaryFixedVariant),
        secondaryFixed = pick(40, d.secondaryFixed),
        secondaryFixedDim = pick(41, d.secondaryFixedDim),
        onSecondaryFixed = pick(42, d.onSecondaryFixed),
        onSecondaryFixedVariant = pick(43, d.onSecondaryFixedVariant),
        tertiaryFixed = pick(44, d.tertiaryFixed),
        tertiaryFixedDim = pick(45, d.tertiaryFixedDim),
        onTertiaryFixed = pick(46, d.onTertiaryFixed),
        onTertiaryFixedVariant = pick(47, d.onTertiaryFixedVariant),
    )
}
