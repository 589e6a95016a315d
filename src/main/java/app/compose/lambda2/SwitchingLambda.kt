/*
 * Runs one of several unrelated bodies, chosen by an integer fixed when the object is built, and
 * applies it to the single argument passed to invoke. Each body reads up to five captured values
 * from generic slots and casts them back to the types it needs, so a constructor must fill the
 * slots in the layout its case expects. Cases 3 to 5 hand the captured values plus the argument to
 * GroupsCard, PerAppProxyScreen or TailscaleExitNodePickerScreen. The other cases update shared
 * refs, register a callback, fill in a binding object, record a navigation, or draw a vertical
 * cursor line.
 */
package app.compose.lambda2

import android.graphics.Paint
import android.os.Bundle
import app.compose.dispatch.q_2
import app.compose.lambda2.k_2
import f0.b1_2
import h4.j1_2
import h4.p2_2
import io.nekohasekai.sfa.compose.screen.dashboard.GroupsCard
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsUiState
import io.nekohasekai.sfa.compose.screen.profileoverride.PerAppProxyScreen
import io.nekohasekai.sfa.compose.screen.tools.TailscaleEndpointData
import io.nekohasekai.sfa.compose.screen.tools.TailscaleExitNodePickerScreen
import io.nekohasekai.sfa.compose.screen.tools.TailscaleStatusViewModel
import kotlin.jvm.internal.Ref
import l1.h1_2
import l1.i1_2
import l1.o2_2
import o3.n0_2
import rd.p_2
import t2.i0_2
import t2.y0_2
import w4.z_2
import x1.o0_2
import x1.v0_2

/**
 * One function object shared by several lambda bodies; [caseIndex] selects the body that runs.
 */
class SwitchingLambda : (Any?) -> Any? {
    /**
     * Values 0 through 6 each have a branch in invoke; any other value falls through to the
     * cursor-drawing branch.
     */
    val caseIndex: Int
    /**
     * The type held in each value slot depends on caseIndex, and a slot holding the wrong type
     * makes invoke throw ClassCastException.
     */
    val valueA: Any?
    val valueB: Any?
    val valueC: Any?
    val valueD: Any?
    val valueE: Any?

    constructor(
        gesture: b1_2,
        state: Ref.ObjectRef<*>,
        floatRef: Ref.FloatRef,
        decay: o2_2,
        flag: Ref.BooleanRef,
    ) {
        // Fixed at 6 so that invoke reads these five refs back from the same slots they are stored
        // in here.
        this.caseIndex = 6
        this.valueA =
            gesture
        this.valueB =
            state
        this.valueC =
            floatRef
        this.valueD =
            decay
        this.valueE = flag
    }

    /**
     * The parameter order differs from the slot names: valueE comes first and caseIndex comes
     * last, so a caller must pass values in the order its case casts them.
     */
    constructor(
        valueE: Any?,
        valueA: Any?,
        valueB: Any?,
        valueC: Any?,
        valueD: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.valueE = valueE
        this.valueA = valueA
        this.valueB = valueB
        this.valueC = valueC
        this.valueD = valueD
    }

    constructor(
        list: ArrayList<*>,
        data: TailscaleEndpointData,
        viewModel: TailscaleStatusViewModel,
        text: String,
        host: b7.o_2,
    ) {
        // Fixed at 5; the list goes to valueA and the endpoint data goes to valueE, which matches
        // the argument order case 5 uses.
        this.caseIndex = 5
        this.valueA =
            list
        this.valueE =
            data
        this.valueB =
            viewModel
        this.valueC =
            text
        this.valueD =
            host
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            6 -> {
                val gesture = valueA as b1_2
                @Suppress("UNCHECKED_CAST")
                val state = valueB as Ref.ObjectRef<i1_2>
                val floatRef = valueC as Ref.FloatRef
                val decay = valueD as o2_2
                val flag = valueE as Ref.BooleanRef
                // In this case the argument must be a Float, otherwise the cast throws.
                val floatValue = p1 as Float
                // When this returns null, none of the refs change and the branch returns false.
                val hit = b1_2.l(gesture.c0 as fe.j_2)
                if (hit != null) {
                    gesture.m(hit)
                    // The ref now holds the combined value, so later calls build on the result of
                    // this one.
                    val combined = state.element.a(hit)
                    state.element = combined
                    floatRef.element = decay.i(decay.e(combined.a))
                    // The flag is the negation of h1_2.a applied to the gap between the new float
                    // and the argument.
                    flag.element = !h1_2.a(floatRef.element - floatValue)
                }
                // Returns a Boolean that is true only when a hit was found and the refs were
                // updated.
                hit != null
            }
            5 -> {
                TailscaleExitNodePickerScreen(
                    valueA as ArrayList<*>,
                    valueE as TailscaleEndpointData,
                    valueB as TailscaleStatusViewModel,
                    valueC as String,
                    valueD as b7.o_2,
                    p1 as r1.r_2,
                )
            }
            4 -> {
                PerAppProxyScreen(
                    valueE as y0_2<*>,
                    valueA as de.z_2,
                    valueB as Function1<*, *>,
                    valueC as y0_2<*>,
                    valueD as y0_2<*>,
                    p1 as r1.r_2,
                )
            }
            3 -> {
                GroupsCard(
                    valueE as p_2<*, *, *>,
                    valueA as GroupsUiState,
                    valueB as Function1<*, *>,
                    valueC as p_2<*, *, *>,
                    valueD as Function1<*, *>,
                    p1 as r1.r_2,
                )
            }
            2 -> {
                // The binding's slots are overwritten on every call, so only the most recent
                // captured values stay in it.
                val anchor = valueE as z_2
                val layoutHolder = valueA as g2.c_2
                val lineInfo = valueB as w4.l_2
                val source = valueC as q_2
                val onChange = valueD as Function1<*, *>
                val binding = p1 as g2.v
                val node = layoutHolder.a
                binding.h = anchor
                binding.i = lineInfo
                binding.c = source
                binding.d = onChange
                // When the holder has no node, slots e, f and g are all set to null.
                binding.e = node?.m0
                binding.f = node?.n0
                binding.g = if (node != null) g4.l_2.h(node, j1_2.s) as p2_2? else null
                Unit
            }
            1 -> {
                val holder = valueE as f.a_2
                val registry = valueA as i.h_2
                val key = valueB as String
                val contract = valueC as j.a_2
                val callbackState = valueD as y0_2<*>
                p1 as i0_2
                // The registry result is stored in holder.a before c2.m_2 receives the holder, and
                // that call's result becomes the return value of invoke.
                holder.a = registry.c(key, contract, e.y_2(1, callbackState))
                c2.m_2(2, holder)
            }
            0 -> {
                val navigated = valueE as Ref.BooleanRef
                @Suppress("UNCHECKED_CAST")
                val entries = valueA as ArrayList<b7.i_2>
                val lastIndex = valueB as Ref.IntRef
                val controller = valueC as k_2
                val args = valueD as Bundle?
                val entry = p1 as b7.i_2
                // This is set to true even when the entry is missing from the list.
                navigated.element = true
                val index = entries.indexOf(entry)
                // For example, with five entries, lastIndex at 1 and the entry at index 3, the
                // slice is subList(1, 4), which holds entries 1 to 3, and lastIndex becomes 4. The
                // slice is a view backed by entries, and lastIndex must not be past index + 1.
                val restoredEntries = if (index != -1) {
                    val end = index + 1
                    entries.subList(lastIndex.element, end).also {
                        lastIndex.element = end
                    }
                } else {
                    // A missing entry gives an empty list and leaves lastIndex unchanged.
                    emptyList<b7.i_2>()
                }
                controller.a(entry.Y, args, entry, restoredEntries)
                Unit
            }
            else -> {
                val cursorState = valueE as g2.i_2
                val offsetMapping = valueA as w4.s_2
                val anchor = valueB as z_2
                val layoutHolder = valueC as o0_2
                val brush = valueD as n0_2
                val scope = p1 as g4.i0_2
                scope.a()
                val drawContext = scope.X
                val alpha = cursorState.c.g()
                // With an alpha of zero nothing is drawn and the branch only returns Unit.
                if (alpha != 0.0f) {
                    val selection = anchor.b
                    r4.n0_2.c
                    // The upper 32 bits of the packed selection value give the offset that is
                    // mapped.
                    val offset = offsetMapping.p((selection shr 32).toInt())
                    val layout = layoutHolder.d()
                    val cursorRect = if (layout != null) {
                        layout.a.c(offset)
                    } else {
                        // Without a layout, the cursor uses a zero rectangle at the origin.
                        n3.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The width is floored and never drops below 1, so 0.4 becomes 1 and 2.7
                    // becomes 2.
                    var strokeWidth = Math.floor(scope.u(v0_2.a).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val halfWidth = strokeWidth / 2
                    var x = cursorRect.a + halfWidth
                    // The canvas width is read as float bits from the upper half of the packed
                    // size value.
                    val maxX = Float.fromBits((drawContext.c() shr 32).toInt()) - halfWidth
                    if (x > maxX) {
                        x = maxX
                    }
                    // x is clamped to the range from halfWidth to width minus halfWidth. With
                    // width 100 and stroke 2, an x of 120 becomes 99. Because the lower bound is
                    // applied last, it wins when the canvas is narrower than the stroke.
                    val clampedX = if (!(x < halfWidth)) x else halfWidth

                    // Odd widths sit on half pixels, even widths on whole pixels, to keep the line sharp.
                    val snapToPixel = if (strokeWidth.toInt() % 2 == 1) {
                        // For example, x = 10.3 gives 10.5 with a stroke of 1, and 10.0 with a
                        // stroke of 2.
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    val top = cursorRect.b
                    // Each point packs x as raw float bits in the upper 32 bits and y in the lower
                    // 32 bits. Start and end share the same x, so the line is vertical from top to
                    // bottom.
                    val start = (snapToPixel.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.d
                    val end = (snapToPixel.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)

                    val rendererCanvas = drawContext.X.c
                    // The paint is created once, cached in drawContext.a0, and reused on later
                    // draws.
                    var userPaint = drawContext.a0
                    if (userPaint == null) {
                        userPaint = o3.y_2.g()
                        userPaint.H(1)
                        drawContext.a0 = userPaint
                    }
                    val nativePaint = userPaint.c as Paint

                    // The brush is applied first, and the checks below then reset the paint
                    // properties that the cursor needs fixed.
                    brush.a(alpha, drawContext.c(), userPaint)

                    // Each of these properties is written only when it differs from the required
                    // value, and the stroke miter is set directly on the native Paint.
                    if (userPaint.e != null) {
                        userPaint.A(null)
                    }
                    if (userPaint.b != 3) {
                        userPaint.y(3)
                    }
                    if (nativePaint.strokeWidth != strokeWidth) {
                        userPaint.G(strokeWidth)
                    }
                    if (nativePaint.strokeMiter != 4.0f) {
                        nativePaint.strokeMiter = 4.0f
                    }
                    if (userPaint.q() != 0) {
                        userPaint.E(0)
                    }
                    if (userPaint.r() != 0) {
                        userPaint.F(0)
                    }
                    if (userPaint.f != null) {
                        userPaint.C(null)
                    }
                    if (!nativePaint.isFilterBitmap) {
                        userPaint.B(1)
                    }

                    // Draws the line from start to end with the prepared paint.
                    rendererCanvas.r(start, end, userPaint)
                }
                Unit
            }
        }
    }
}
