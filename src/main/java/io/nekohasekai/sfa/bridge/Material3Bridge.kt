@file:JvmName("Material3Bridge")

package io.nekohasekai.sfa.bridge

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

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

/**
 * Text (Text-Nvy7gAk) under a name Java can call, with the real parameter list: the value-class
 * parameters (Color, TextUnit, TextOverflow) are raw long/int on the JVM, and the changed and default
 * flags follow the real indices. R8 callers drop autoSize, fontStyle, textAlign and onTextLayout;
 * their calls pass null there again.
 */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier? = null,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) {
    Text(
        text, modifier ?: Modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
        style ?: LocalTextStyle.current,
    )
}

/** Icon(ImageVector) (Icon-ww6aTOc); the tint is a raw Color long, LocalContentColor when defaulted. */
@Composable
@JvmName("icon")
fun icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = null,
    tint: Color = LocalContentColor.current,
) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, tint)
}

/** The indeterminate CircularProgressIndicator (CircularProgressIndicator-4lLiAd8). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicator(
    modifier: Modifier? = null,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) {
    CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
}

/** CardDefaults.cardColors(containerColor) (cardColors-ro_MJ88), the other three colours defaulted. */
@Composable
@JvmName("cardColors")
fun cardColors(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)

/** ColorScheme.error (getError-0d7_KjU) as a raw Color long. */
@JvmName("getError")
fun error(colorScheme: ColorScheme): Color = colorScheme.error

/** ColorScheme.primary (getPrimary-0d7_KjU) as a raw Color long. */
@JvmName("getPrimary")
fun primary(colorScheme: ColorScheme): Color = colorScheme.primary

/** ColorScheme.onSurfaceVariant (getOnSurfaceVariant-0d7_KjU) as a raw Color long. */
@JvmName("getOnSurfaceVariant")
fun onSurfaceVariant(colorScheme: ColorScheme): Color = colorScheme.onSurfaceVariant

/** ColorScheme.onErrorContainer (getOnErrorContainer-0d7_KjU) as a raw Color long. */
@JvmName("getOnErrorContainer")
fun onErrorContainer(colorScheme: ColorScheme): Color = colorScheme.onErrorContainer
/**
 * SearchBarDefaults.InputField(query: String, ...) with the parameters R8 kept, in their order: the leading
 * and trailing icons and the interaction source take their defaults, enabled stays true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("searchBarInputField")
fun searchBarInputField(
    defaults: androidx.compose.material3.SearchBarDefaults,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier,
    expanded: Boolean,
    placeholder: (@Composable () -> Unit)?,
    colors: androidx.compose.material3.TextFieldColors,
) {
    defaults.InputField(
        query = query, onQueryChange = onQueryChange, onSearch = onSearch, expanded = expanded,
        onExpandedChange = onExpandedChange, modifier = modifier, placeholder = placeholder, colors = colors,
    )
}
/** The indeterminate LinearProgressIndicator (LinearProgressIndicator-2cYBFYY); strokeCap null takes the default. */
@Composable
@JvmName("linearProgressIndicator")
fun linearProgressIndicator(
    modifier: Modifier? = null,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap? = null,
) {
    androidx.compose.material3.LinearProgressIndicator(modifier ?: Modifier, color, trackColor, strokeCap ?: ProgressIndicatorDefaults.LinearStrokeCap)
}

/** ListItem (ListItem-HXNGIdc) with the real parameter list; the elevations are raw Dp floats. */
@Composable
@JvmName("listItem")
fun listItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier? = null,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    colors: androidx.compose.material3.ListItemColors = androidx.compose.material3.ListItemDefaults.colors(),
    tonalElevation: Dp = androidx.compose.material3.ListItemDefaults.Elevation,
    shadowElevation: Dp = androidx.compose.material3.ListItemDefaults.Elevation,
) {
    androidx.compose.material3.ListItem(headlineContent, modifier ?: Modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors, tonalElevation, shadowElevation)
}

/** ListItemDefaults.colors(containerColor) (colors-J08w3-E), the other colours defaulted. */
@Composable
@JvmName("listItemColors")
fun listItemColors(containerColor: Color): androidx.compose.material3.ListItemColors =
    androidx.compose.material3.ListItemDefaults.colors(containerColor = containerColor)
