@file:JvmName("GraphicsBridge")

package io.nekohasekai.sfa.bridge

import androidx.compose.ui.graphics.Color

/*
 * Java-callable forms of ui-graphics members whose JVM names are mangled (Color is a value class):
 * colours are handed over as their raw Long bit patterns (Color.value).
 */

/** Color.White. */
val white: Long
    get() = Color.White.value.toLong()

/** Color.Unspecified. */
val unspecified: Long
    get() = Color.Unspecified.value.toLong()

/** The raw bit pattern of a boxed Color (Color.value). */
@JvmName("colorBits")
fun colorBits(color: Any?): Long = (color as Color).value.toLong()

/** DrawScope.drawRect(color) over the whole draw area (drawRect-n-J9OG0). */
@JvmName("drawRect")
fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long) = scope.drawRect(Color(color.toULong()))
