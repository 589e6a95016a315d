@file:JvmName("UiBridge")

package io.nekohasekai.sfa.bridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.constrainHeight

/*
 * Java-callable forms of compose-ui layout members whose JVM names are mangled (Constraints and Dp are
 * value classes): Constraints travel boxed, as a measure block receives them; dimensions are raw Float
 * dp values.
 */

/** Measurable.measure(constraints) (measure-BRTryo0). */
@JvmName("measure")
fun measure(measurable: Measurable, constraints: Constraints?): Placeable = measurable.measure(constraints!!)

/** Constraints.offset(horizontal, vertical) (offset-NN6Ew-U): grows or shrinks the bounds. */
@JvmName("offset")
fun offset(constraints: Constraints?, horizontal: Int, vertical: Int): Constraints? =
    constraints!!.offset(horizontal, vertical)

/** Density.roundToPx(dp) (roundToPx-0680j_4). */
@JvmName("roundToPx")
fun roundToPx(density: Density, dp: Dp): Int = with(density) { dp.roundToPx() }

/** The value of a boxed Dp (Dp.value). */
@JvmName("dpValue")
fun dpValue(dp: Any?): Float = (dp as Dp).value

/** Constraints.copy(minHeight = constrainHeight(minHeight)) (copy-Zbe2FdA, constrainHeight-K40F9xA). */
@JvmName("withMinHeight")
fun withMinHeight(constraints: Constraints?, minHeight: Int): Constraints? =
    constraints!!.copy(minHeight = constraints.constrainHeight(minHeight))
