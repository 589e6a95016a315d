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
