package app.compose.lambda2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.compose.x_2
import app.compose.dispatch.q_2
import de.z_2
import app.compose.lambda2.j_2
import app.compose.lambda2.k_2
import f0.b1_2
import h1.d0_2
import h1.f0_2
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsViewModel
import io.nekohasekai.sfa.compose.screen.connections.connectionsScreenContent
import io.nekohasekai.sfa.compose.screen.dashboard.groups.groupsScreenContent
import io.nekohasekai.sfa.compose.screen.settings.handleFontFileUri
import io.nekohasekai.sfa.compose.screen.settings.handlePrivilegeSettingsUri
import io.nekohasekai.sfa.compose.screen.settings.onOverrideToggled
import io.nekohasekai.sfa.compose.screen.settings.onOverrideToggledWithContext
import io.nekohasekai.sfa.worldai.WorldAIClientState
import io.nekohasekai.sfa.worldai.ui.worldAIHomeContent
import kotlin.jvm.internal.Ref
import l1.k2
import l1.m2
import l1.n1_2
import rd.a_2
import rd.p_2
import t1.f1_2
import t2.r2_2
import t2.y0_2
import w4.b0_2
import x1.o0_2
import x1.w_2

/**
 * Function1 whose body is selected by [caseIndex]; the captures hold the state of each callback.
 */
@Suppress("UNCHECKED_CAST")
class CallbackLambda : (Any?) -> Any? {

    /**
     * Picks the branch in invoke. Each case expects particular types in particular capture slots,
     * and a mismatch throws ClassCastException when invoked.
     */
    val caseIndex: Int
    val capture1: Any?
    val capture2: Any?
    val capture3: Any?
    val capture0: Any?

    constructor(list: ArrayList<Any?>?, counter: Ref.IntRef, items: List<*>, index: Int, state: s1.s_2) {
        // This constructor always selects case 12.
        this.caseIndex = 12
        this.capture0 = list
        this.capture1 = counter
        this.capture2 = items
        this.capture3 = state
    }

    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val handled = capture0 as Ref.BooleanRef
                val controller = capture1 as k_2
                val destination = capture2 as x_2
                val args = capture3 as Bundle?
                val entry = o as b7.i_2
                handled.element = true
                controller.a(destination, args, entry, emptyList<Any?>())
                Unit
            }
            1 -> {
                val animation = capture1 as h1.c_2
                val animationState = capture2 as h1.k_2
                val onUpdate = capture3 as ((Any?) -> Any?)?
                val stopped = capture0 as Ref.BooleanRef
                val scope = o as h1.i_2
                h1.d_2.q(scope, animation.c)
                val current = scope.e
                val clamped = h1.c_2.a(animation, current.value)
                // onUpdate runs in both branches. Only a clamped value that differs writes both
                // states, calls scope.a() and sets stopped, in that order.
                if (clamped != current.value) {
                    animation.c.Y.value = clamped
                    animationState.Y.value = clamped
                    if (onUpdate != null) {
                        onUpdate.invoke(animation)
                    }
                    scope.a()
                    stopped.element = true
                } else if (onUpdate != null) {
                    onUpdate.invoke(animation)
                }
                Unit
            }
            2 -> {
                val frameTimeState: r2_2 = capture0 as y0_2
                val clock = capture1 as f0_2
                val durationScale = capture2 as Ref.FloatRef
                val scope = capture3 as z_2
                val frameTime = o as Long
                val offsetState = frameTimeState.value as r2_2?
                val playTime = if (offsetState != null) (offsetState.value as Number).toLong() else frameTime
                val startTime = clock.c
                val animations = clock.a
                // Long.MIN_VALUE means no start time yet. A changed duration scale also resets the
                // start, and every animation is flagged c0 so its own offset is taken again.
                if (startTime == Long.MIN_VALUE || durationScale.element != h1.d_2.l(scope.B())) {
                    clock.c = frameTime
                    val items = animations.X
                    val size = animations.Z
                    for (i in 0 until size) {
                        (items[i] as d0_2).c0 = true
                    }
                    durationScale.element = h1.d_2.l(scope.B())
                }
                val scale = durationScale.element
                // With a zero scale every animation jumps to its target, and the division below is
                // never reached.
                if (scale == 0.0f) {
                    val items = animations.X
                    val size = animations.Z
                    for (i in 0 until size) {
                        val animation = items[i] as d0_2
                        val target = animation.a0.c
                        animation.Z.value = target
                        animation.c0 = true
                    }
                } else {
                    // Example: playTime 1000, clock.c 400 and scale 2.0 give elapsed 300.
                    val elapsed = ((playTime - clock.c) / scale).toLong()
                    val items = animations.X
                    val size = animations.Z
                    var finished = true
                    for (i in 0 until size) {
                        val animation = items[i] as d0_2
                        if (!animation.b0) {
                            animation.e0.b.value = false
                            // d0 records the elapsed time at this restart, so animationTime counts
                            // from 0 for this animation.
                            if (animation.c0) {
                                animation.c0 = false
                                animation.d0 = elapsed
                            }
                            val animationTime = elapsed - animation.d0
                            val value = animation.a0.d(animationTime)
                            animation.Z.value = value
                            animation.b0 = animation.a0.i(animationTime)
                        }
                        if (!animation.b0) {
                            finished = false
                        }
                    }
                    // Stays true while any animation has not finished.
                    clock.d.value = !finished
                }
                Unit
            }
            3 -> connectionsScreenContent(
                capture0 as p_2, capture1 as r2_2, capture2 as ConnectionsViewModel,
                capture3 as (Any?) -> Any?, o as r1.r_2
            )
            4 -> groupsScreenContent(
                capture0 as r2_2, capture1 as (Any?) -> Any?, capture2 as p_2,
                capture3 as (Any?) -> Any?, o as r1.r_2
            )
            5 -> handlePrivilegeSettingsUri(
                capture0 as z_2, capture1 as y0_2, capture2 as Context, capture3 as y0_2, o as Uri
            )
            6 -> onOverrideToggled(
                capture0 as z_2, capture1 as y0_2, capture2 as y0_2, capture3 as (Any?) -> Any?, o as Boolean
            )
            7 -> onOverrideToggledWithContext(
                capture0 as z_2, capture1 as y0_2, capture2 as (Any?) -> Any?, capture3 as Context, o as Boolean
            )
            8 -> handleFontFileUri(
                capture0 as Context, capture1 as y0_2, capture2 as y0_2, capture3 as y0_2, o as Uri
            )
            9 -> worldAIHomeContent(
                capture0 as WorldAIClientState, capture1 as a_2, capture2 as a_2, capture3 as a_2, o as r1.r_2
            )
            10 -> {
                val previousValue = capture0 as Ref.FloatRef
                val scroller = capture1 as k2
                val velocity = capture2 as Ref.FloatRef
                // Fails like the other captures when the owner is missing
                capture3 as l1.m_2
                val scope = o as h1.i_2
                // The change since the last frame. previousValue takes the full new value even
                // when the scroller consumed only part of it.
                val delta = (scope.e.value as Number).toFloat() - previousValue.element
                val consumed = scroller.a(delta)
                previousValue.element = (scope.e.value as Number).toFloat()
                velocity.element = (scope.a.b.invoke(scope.f) as Number).toFloat()
                // Example: delta 10 with 9.2 consumed leaves 0.8, which is above 0.5, so scope.a()
                // is called.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.a()
                }
                Unit
            }
            11 -> {
                val previousValue = capture0 as Ref.FloatRef
                val scroller = capture1 as b1_2
                val scrollScope = capture2 as m2
                val shouldStop = capture3 as j_2
                val scope = o as h1.i_2
                val delta = (scope.e.value as Number).toFloat() - previousValue.element
                if (!l1.h1_2.a(delta)) {
                    // If the part scroller.e leaves over also fails h1_2.a, scope.a() is called
                    // and shouldStop is never consulted.
                    if (!l1.h1_2.a(delta - scroller.e(scrollScope, delta))) {
                        scope.a()
                        return Unit
                    }
                    previousValue.element += delta
                }
                if (shouldStop.invoke(previousValue.element) as Boolean) {
                    scope.a()
                }
                Unit
            }
            12 -> {
                val list = capture0 as MutableList<Any?>?
                val counter = capture1 as Ref.IntRef
                val items = capture2 as List<*>
                val state = capture3 as s1.s_2
                val layout = o as f1_2
                val placeables = layout.e
                // When layout.e is null the count is 0, and a total of 0 is still added to list.
                val count = if (placeables != null) placeables.a() else 0
                var total = 0
                for (i in 0 until count) {
                    val orientation = state.q
                    val sizes = layout.e
                    var packed = 0L
                    val size: Long
                    if (orientation == n1_2.Vertical) {
                        if (sizes != null) {
                            packed = sizes.b(i)
                        }
                        // Vertical reads the low 32 bits and horizontal the high 32. Example:
                        // packed 0x0000006400000032 gives 50 vertically and 100 horizontally.
                        size = 0xffffffffL and packed
                    } else {
                        if (sizes != null) {
                            packed = sizes.b(i)
                        }
                        size = packed shr 32
                    }
                    total += size.toInt()
                }
                if (list != null) {
                    list.add(total)
                }
                // counter stops growing once it equals items.size, as long as it started at or
                // below that size.
                if (counter.element != items.size) {
                    counter.element++
                }
                Unit
            }
            else -> {
                val manager = capture0 as o0_2
                val service = capture1 as b0_2
                val fieldValue = capture2 as w4.z_2
                val options = capture3 as w4.l_2
                // A session is opened only when manager.b() is true. w_2() is returned either way.
                if (manager.b()) {
                    val state = manager.d
                    val onValueChange = manager.v
                    val onAction = manager.w
                    // Created empty and filled only after platformService.b returns, so the
                    // callback holds the reference before the session exists.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val callback = q_2(state, onValueChange, sessionRef, 22)
                    val platformService = service.a
                    platformService.b(fieldValue, options, callback, onAction)
                    val session = w4.f0_2(service, platformService)
                    service.b.set(session)
                    sessionRef.element = session
                    manager.e = session
                }
                w_2()
            }
        }
    }

    /**
     * Any caseIndex outside 0..12 runs the else branch.
     */
    constructor(capture0: Any?, capture1: Any?, capture2: Any?, capture3: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
    }

    /**
     * This constructor always selects case 1. The flag goes in capture0 and the animation in
     * capture1, unlike the parameter order.
     */
    constructor(animation: h1.c_2, animationState: h1.k_2, onUpdate: ((Any?) -> Any?)?, stopped: Ref.BooleanRef) {
        this.caseIndex = 1
        this.capture1 = animation
        this.capture2 = animationState
        this.capture3 = onUpdate
        this.capture0 = stopped
    }

}
