@file:JvmName("FoundationBridge")

package io.nekohasekai.sfa.bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable

/*
 * Java-callable forms of foundation members whose JVM names are mangled (Color and Dp are value
 * classes): colours are raw Long bit patterns (Color.value), dimensions raw Float dp values.
 */

/** BorderStroke(width, color) (BorderStroke-cXLIe8U). */
@JvmName("borderStroke")
fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

/**
 * The modifier of the context menu's divider Box: 8 dp above and below, full width, 1 dp high, filled
 * with the menu's icon colour. The menu's colours (ContextMenuColors) and sizes (ContextMenuSpec) are
 * foundation-internal, so the sizes are their values and the colour is Color.Black, the icon colour of
 * foundation's default menu colours; no public API reads the colours the menu was given.
 */
fun contextMenuDivider(): Modifier =
    Modifier.padding(vertical = 8.dp).fillMaxWidth().height(1.dp).background(Color.Black)

/** TextSelectionColors.handleColor (getHandleColor-0d7_KjU) as a raw Color long. */
@JvmName("getHandleColor")
fun handleColor(colors: TextSelectionColors): Color = colors.handleColor

/**
 * The drawWithCache block of the text field's cursor handle, tinted with [handleColor]: over the
 * content, a drop as wide as the node (a circle with its top-left quarter squared off) is drawn turned
 * 45 degrees about its corner and moved right by its radius, so that the corner points up at the
 * cursor. foundation draws the same drop from a cached bitmap (createHandleImage, internal).
 */
@JvmName("cursorHandleDrawing")
fun cursorHandleDrawing(handleColor: Color): (CacheDrawScope) -> DrawResult = { scope ->
    val radius = scope.size.width / 2f
    scope.onDrawWithContent {
        drawContent()
        translate(left = radius) {
            rotate(degrees = 45f, pivot = Offset.Zero) {
                drawCircle(handleColor, radius = radius, center = Offset(radius, radius))
                drawRect(handleColor, topLeft = Offset.Zero, size = Size(radius, radius))
            }
        }
    }
}

/** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role = null, onClick) (clickable-O2vRcR0). */
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: androidx.compose.foundation.Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)
