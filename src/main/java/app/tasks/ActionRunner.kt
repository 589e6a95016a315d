/*
 * Runs one of several suspending actions chosen by key_: keys 0 through 13 each have their own
 * branch, and any other key loads a request through z8.f_2. Each branch casts receiver and
 * argument to the types it needs, so objects of other types make run throw ClassCastException.
 * Branches 0 and 5 collect a flow into a collector built from their inputs and suspend until it
 * ends. The other branches change state, wait on a delay, or add a listener to a tracker.
 */
package app.tasks

import android.os.Build
import androidx.room.n
import b4.b0_2
import de.c0_2
import f3.v
import fe.x_2
import ge.o0_2
import h1.c_2
import h1.j_2
import i2.q1_2
import i2.y1_2
import j1.e1_2
import java.util.LinkedHashSet
import kotlinx.coroutines.delay
import l1.z2_2
import l2.p1_2
import app.state.k_2
import app.state.l_2
import app.tasks.a_2
import n4.d_2
import o2.a9_2
import o2.d0_2
import o2.d2_2
import o2.g2_2
import o2.ma
import o2.v8_2
import t2.h1_2
import t2.w0_2
import u1.h_2

/**
 * key_ is fixed at construction; receiver is a var, but run only reads it.
 */
class ActionRunner(
    val key_: Int,
    var receiver: Any?,
    val argument: Any?,
)
{
    /**
     * Returns what the chosen branch yields: Unit in most branches, otherwise the result of
     * collect, onDone.run, target.b, o0_2.o or z8.f_2.a.
     */
    suspend fun run(): Any?
    {
        when(key_)
        {
            0 ->
            {
                val scope = receiver as de.z_2
                val owner = argument as a_2
                val collector = n(5, owner, scope)
                // Suspends run until the flow from owner.l0 completes.
                return owner.l0.a().collect(collector)
            }
            1->
            {
                val holder = receiver as b4.z_2
                val spec = argument as j_2
                (holder.c as c_2).c(0.0f, spec)
                return Unit
            }
            2->
            {
                val holder = receiver as d_2
                val animator = holder.f
                // Passes the negation of the animator's current b field to b, so a field value of
                // 0.3 passes -0.3.
                animator.b(0.0f - animator.b)
                (holder.c.Y as h1_2).setValue(false)
                // onDone runs only after the animator call and the reset of holder.c.Y to false.
                val onDone = argument as Runnable
                return onDone.run()
            }
            3 ->
            {
                val target = receiver as g2_2
                val bounds = argument as d2_2
                target.a = bounds.a
                target.b = bounds.b
                // a and b copy straight across, but c and d copy crosswise: bounds.d goes to
                // target.c and bounds.c goes to target.d, before target.b() runs on the new
                // fields.
                target.c = bounds.d
                target.d = bounds.c
                return target.b()
            }
            4 ->
            {
                val target = receiver as g2_2
                val value = argument as n1.j_2
                target.a(value)
                return Unit
            }
            5 ->
            {
                val source = receiver as k_2
                val state = argument as w0_2
                val flow = source.a()
                val collector = g2.a_2(3, state)
                return flow.collect(collector)
            }
            6 ->
            {
                val flow = (receiver as l_2).a
                val value = argument as v
                val collector = d0_2(value, 3)
                return o0_2.o(flow, collector)
            }
            7 ->
            {
                val owner = receiver as v8_2
                val block = argument as androidx.room.p_2
                val active = owner.l
                // active is set to true before c0_2.m runs and back to false once that call
                // returns.
                active.setValue(true)
                val mutex = owner.q
                val scope = owner.p
                c0_2.m(j1.h1_2(e1_2.UserInput, mutex, block, scope, null))
                active.setValue(false)
                return Unit
            }
            8 ->
            {
                val entry = receiver as a9_2?
                if(entry == null)
                {
                    // A null entry ends this branch at once, with no delay.
                    return Unit
                }
                else
                {
                    val data = entry.a
                    val duration = data.d
                    val hasAction = (data.b != null)
                    val accessibility = argument as h4.e_2?
                    val baseTimeout = when(duration.ordinal)
                    {
                        // Duration ordinal 0 maps to 4000 ms, ordinal 1 to 10000 ms, and ordinal 2
                        // to Long.MAX_VALUE, a wait with no practical end.
                        0 -> 4000L
                        1 -> 10000L
                        2 -> Long.MAX_VALUE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // the timeout may be adjusted by the accessibility settings
                    val timeout = if (accessibility != null)
                    {
                        val manager = (accessibility as h4.f_2).a
                        // Only a finite base timeout reaches the adjustment, which also keeps
                        // baseTimeout.toInt() from overflowing; Long.MAX_VALUE passes through
                        // unchanged.
                        if (baseTimeout < Int.MAX_VALUE)
                        {
                            val flags = if (hasAction) 7 else 3
                            // Below API 29, the wait becomes unbounded only when the entry has an
                            // action and touch exploration is on; otherwise the base timeout
                            // stays.
                            if (Build.VERSION.SDK_INT >= 29)
                            {
                                val recommended = h4.w0_2.a(manager, baseTimeout.toInt(), flags)
                                // An Int.MAX_VALUE result widens to Long.MAX_VALUE; for example, a
                                // base of 4000 with a result of 6000 delays 6000 ms.
                                if (recommended != Int.MAX_VALUE) recommended.toLong() else Long.MAX_VALUE
                            }
                            else if (hasAction && manager.isTouchExplorationEnabled) Long.MAX_VALUE else baseTimeout
                        }
                        else
                        {
                            baseTimeout
                        }
                    }
                    else
                    {
                        baseTimeout
                    }
                    delay(timeout)
                    // entry.a() runs only after the full delay; if the coroutine is cancelled
                    // during delay, this call is skipped.
                    entry.a()
                    return Unit
                }
            }
            9 ->
            {
                val source = receiver as m3.z_2
                val state = argument as ma
                // source.c() is read twice: PreventUserInput is applied while it is true, and
                // state.a() runs only when it is false and state.b() holds.
                if(source.c()) state.c(e1_2.PreventUserInput)
                if(state.b() && !source.c()) state.a()
                return Unit
            }
            10 ->
            {
                // receiver is unused here; after 1000 ms the message is logged and r8.b_2(7) is
                // sent to the argument.
                delay(1000L)
                n8.x_2.d().a(r8.h_2.a, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (argument as x_2).i(r8.b_2(7))
                return Unit
            }
            11 ->
            {
                val producer = receiver as x_2
                val controller = argument as s8.c_2
                val listener = s8.b_2(controller, producer)
                val tracker = controller.a
                // Adding the listener and reading or setting tracker.f all happen while holding
                // tracker.d's lock.
                synchronized(tracker.d)
                {
                    // If the listener is already in the set, add returns false and nothing is
                    // emitted for it.
                    if ((tracker.e as LinkedHashSet<Any?>).add(listener))
                    {
                        // Only the first listener triggers reading the initial state through g(),
                        // logging it and calling j().
                        if ((tracker.e as LinkedHashSet<Any?>).size == 1)
                        {
                            tracker.f = tracker.g()
                            n8.x_2.d().a(t8.e_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.f)
                            tracker.j()
                        }
                        // producer receives r8.b_2(controller.c()) when controller.d accepts the
                        // current state, and r8.a_2.a otherwise.
                        val state = if (controller.d(tracker.f)) r8.b_2(controller.c()) else r8.a_2.a
                        producer.i(state)
                    }
                }
                // Runs outside the lock, and runs even when the listener was already in the set.
                td.a_2.f(producer, s8.a_2(0, controller, listener))
                return Unit
            }
            12 ->
            {
                val scope = receiver as h_2
                val node = argument as r1.k_2
                p1_2.a(scope, node)
                return Unit
            }
            13 ->
            {
                val scope = receiver as b0_2
                val state = argument as y1_2
                val handler = q1_2(state, 2)
                z2_2.e(scope, null, handler)
                return Unit
            }
            else ->
            {
                val loader = receiver as z8.f_2
                val request = argument as j9.i_2
                // Any key outside 0 to 13 reaches this branch.
                return z8.f_2.a(loader, request)
            }
        }
    }
}
