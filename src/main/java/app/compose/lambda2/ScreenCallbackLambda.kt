package app.compose.lambda2

import app.compose.lambda2.k_2
import ed.j_2
import h1.k0_2
import h1.q1_2
import h4.l1_2
import i2.y1_2
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardViewModel
import io.nekohasekai.sfa.compose.screen.dashboard.dashboardScreenContent
import io.nekohasekai.sfa.constant.Status
import kotlin.jvm.internal.Ref
import m3.v
import o3.j0_2
import o3.o0_2
import o3.z_2
import app.work.e0_2
import t2.r2_2
import t2.y0_2
import x1.c0_2

/**
 * Function1 whose body is selected by [caseIndex]; the captures and [flag] hold the state of
 * each callback.
 */
@Suppress("UNCHECKED_CAST")
class ScreenCallbackLambda : (Any?) -> Any? {

    /**
     * Picks the branch in invoke. The manager constructor uses 3, which only the else branch
     * handles.
     */
    val caseIndex: Int
    val capture0: Any?
    val capture1: Any?
    val capture2: Any?
    val flag: Boolean
    val capture3: Any?

    constructor(
        popped: Ref.BooleanRef, found: Ref.BooleanRef, controller: k_2, saveState: Boolean, savedStates: j_2
    ) {
        this.caseIndex = 0
        this.capture0 = popped
        this.capture1 = found
        this.capture2 = controller
        this.flag = saveState
        this.capture3 = savedStates
    }

    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val popped = capture0 as Ref.BooleanRef
                val found = capture1 as Ref.BooleanRef
                val controller = capture2 as k_2
                val savedStates = capture3 as j_2
                val entry = o as b7.i_2
                // Both flags are set before controller.q runs, whatever q does with the entry.
                popped.element = true
                found.element = true
                controller.q(entry, flag, savedStates)
                Unit
            }
            1 -> {
                val state = capture0 as r2_2
                val viewModel = capture1 as DashboardViewModel
                val callback = capture2 as (Any?) -> Any?
                val status = capture3 as Status
                val scope = o as r1.r_2
                dashboardScreenContent(state, flag, viewModel, callback, status, scope)
            }
            2 -> {
                val pressed = (capture0 as k0_2).c
                val originState: r2_2 = capture1 as y0_2
                val scaleState = capture2 as r2_2
                val alphaState = capture3 as r2_2
                val layerScope = o as z_2
                val animate = flag
                // When animating, pressed gives scale 1 and alpha 1, and not pressed gives scale
                // 0.8 and alpha 0. Otherwise both scales read scaleState and alpha reads
                // alphaState.
                var scaleY = 0.8f
                var alpha = 1.0f
                val scaleX = if (!animate) (scaleState.value as Number).toFloat()
                    else if (pressed.value as Boolean) 1.0f else 0.8f
                val layer = layerScope as j0_2
                layer.h(scaleX)
                if (!animate) {
                    scaleY = (scaleState.value as Number).toFloat()
                } else if (pressed.value as Boolean) {
                    scaleY = 1.0f
                }
                layer.j(scaleY)
                if (!animate) {
                    alpha = (alphaState.value as Number).toFloat()
                } else if (!(pressed.value as Boolean)) {
                    alpha = 0.0f
                }
                layer.d(alpha)
                layer.s((originState.value as o0_2).a)
                Unit
            }
            else -> {
                val manager = capture0 as x1.o0_2
                val keyboard = capture1 as v
                val selection = capture2 as y1_2
                val mapping = capture3 as w4.s_2
                val position = o as n3.b_2
                // Without manager.b(), v.a is called on the keyboard. With it, the controller's b
                // is called if a controller is set.
                if (!manager.b()) {
                    v.a(keyboard)
                } else {
                    val controller = manager.c
                    if (controller != null) {
                        (controller as l1_2).b()
                    }
                }
                // Position handling runs only when manager.b() is true and flag is set. Otherwise
                // only the keyboard step above takes effect.
                if (manager.b() && flag) {
                    if (manager.a() != c0_2.Selection) {
                        val layoutResult = manager.d()
                        if (layoutResult != null) {
                            val offset = position.a
                            val state = manager.d
                            val onValueChange = manager.v
                            val index = mapping.o(layoutResult.b(offset, true))
                            // The same mapped index is passed as both ends. Example: a mapped
                            // offset of 7 gives e0_2.b(7, 7).
                            onValueChange.invoke(w4.z_2.a(state.Y as w4.z_2, null, e0_2.b(index, index), 5))
                            // The Cursor handle state is set only when the text is not empty.
                            if (manager.a.a.Y.length > 0) {
                                val handleState = c0_2.Cursor
                                manager.k.value = handleState
                            }
                        }
                    } else {
                        selection.g(position)
                    }
                }
                Unit
            }
        }
    }

    constructor(
        state: y0_2, flag: Boolean, viewModel: DashboardViewModel, callback: (Any?) -> Any?, status: Status
    ) {
        this.caseIndex = 1
        this.capture0 = state
        // flag is passed unchanged to dashboardScreenContent.
        this.flag = flag
        this.capture1 = viewModel
        this.capture2 = callback
        this.capture3 = status
    }

    constructor(
        manager: x1.o0_2,
        keyboard: v,
        flag: Boolean,
        selection: y1_2,
        mapping: w4.s_2
    ) {
        this.caseIndex = 3
        this.capture0 = manager
        this.capture1 = keyboard
        this.flag = flag
        this.capture2 = selection
        this.capture3 = mapping
    }

    constructor(flag: Boolean, pressedHolder: k0_2, originState: y0_2, scaleState: q1_2, alphaState: q1_2) {
        this.caseIndex = 2
        this.flag = flag
        this.capture0 = pressedHolder
        this.capture1 = originState
        this.capture2 = scaleState
        this.capture3 = alphaState
    }
}
