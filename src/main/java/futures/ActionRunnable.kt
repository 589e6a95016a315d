/*
 * Runs one of several unrelated deferred actions chosen by kind, reading its two operands from
 * current and owner and casting them to the types that branch needs. The kinds cover completing a
 * result future from another future, handing a typeface or value to a callback, dispatching an
 * event, draining a task queue, and reporting a future's outcome to a callback. Others schedule or
 * track work specs, repost a swipe step each animation frame, run a runnable with a follow-up
 * call, or invalidate a drawable. If kind does not match the operand types, the failure appears as
 * a ClassCastException when run is called.
 */
package futures

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.room.x0_2
import async.FutureSource
import com.google.android.material.behavior.SwipeDismissBehavior
import config.WorkConfiguration
import context.EmptyContext
import coroutine.EventDispatcher
import coroutine.EventMessage
import coroutine.LogUtils
import drawable.DrawableInvalidator
import font.ValueConsumer
import fontcallback.TypefaceCallback
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import model.WorkSpec
import app.worker.WorkRecord
import queue.QueueScheduler
import queue.TaskQueue
import scheduler.WorkScheduler
import scheduling.ScheduledWorkState
import support.KeyFactory
import tracking.WorkFactory
import work.LogWrapper
import work.WorkConstants

class ActionRunnable(
    val kind: Int,
    var current: Any?,
    val owner: Any?
) : Runnable {
    /**
     * The arguments are rearranged into the primary form: args becomes current and handler becomes
     * owner. The Boolean is never read.
     */
    constructor(
        handler: Any?, args: Any?, unused: Boolean, kind: Int
    ) : this(kind, args, handler)

    /**
     * Fixes kind 7, with the view as current and the behavior as owner, so run reposts on that
     * view. interceptingEvents is not read.
     */
    constructor(
        sbc: SwipeDismissBehavior<*>,
        child: View,
        interceptingEvents: Boolean
    ) : this(7, child, sbc)

    override fun run() {
        when (kind) {
            0 -> {
                val completer = owner as ResultFuture
                val result: Any?
                try {
                    // Blocks until the source future finishes. An ExecutionException is unwrapped
                    // to its cause before it reaches the completer, and Errors and runtime
                    // exceptions fail the completer instead of escaping run.
                    result = FutureUtils.await(current as Future<*>)
                } catch (ee: ExecutionException) {
                    completer.setException(ee.cause ?: ee)
                    return
                } catch (re: RuntimeException) {
                    completer.setException(re)
                    return
                } catch (te: Error) {
                    completer.setException(te)
                    return
                }
                completer.set(result)
            }
            1 -> {
                // If the holder's callback is null, nothing happens. When a callback exists, a
                // null typeface is still passed to it.
                val ref = current as TypefaceCallbackHolder
                val tp = owner as Typeface?
                val holder = ref.callback as TypefaceCallback?
                holder?.onTypefaceResult(tp)
            }
            2 -> (current as ValueConsumer).accept(owner)
            3 -> (owner as EventDispatcher).dispatch(current as EventMessage?)

            4 -> {
                try {
                    // Drains the queue on this thread: it runs the task, polls the next one and
                    // repeats until the queue is empty. An exception from a task is logged and
                    // does not stop the loop.
                    var localRunCount = 0
                    while (true) {
                        try {
                            (current as Runnable).run()
                        } catch (error: Throwable) {
                            LogUtils.handleException(EmptyContext.INSTANCE, error)
                        }
                        val pickup = (owner as TaskQueue).pollTask()
                        if (pickup == null) return
                        current = pickup
                        val queue = owner as TaskQueue
                        // The counter is never reset, so from the 16th follow-on task onward every
                        // iteration asks whether the dispatcher wants a hand-off. If it does, this
                        // same runnable is re-dispatched with the polled task as current, and the
                        // call returns. Example: when 16 tasks have run and a 17th is waiting, the
                        // count is 16 and the first check happens.
                        if ((++localRunCount) >= 16 &&
                            QueueScheduler.isDispatchNeeded(queue.dispatcher, queue)) {
                            QueueScheduler.dispatch(queue.dispatcher, queue, this)
                            return
                        }
                    }
                } catch (t: Throwable) {
                    // Only throwables from polling or dispatching reach this point, since task
                    // failures are caught above. The running-worker count is decremented under
                    // workerLock before the throwable is rethrown.
                    val queue = owner as TaskQueue
                    synchronized(queue.workerLock) { TaskQueue.runningWorkersUpdater.decrementAndGet(queue) }
                    throw t
                }
            }

            5 -> {
                try {
                    val stableRef = owner as CancelableFuture
                    // Waits for the source. Success goes to onSuccess, cancellation cancels the
                    // owner without interrupting, and an ExecutionException passes its cause to
                    // onFailure. Any other exception propagates, but pendingSource is cleared on
                    // every path.
                    val result = FutureUtils.awaitResult(current as FutureSource)
                    stableRef.callback?.onSuccess(result)
                } catch (ee: CancellationException) {
                    (owner as CancelableFuture).cancel(false)
                } catch (ee: ExecutionException) {
                    (owner as CancelableFuture).callback?.onFailure(ee.cause)
                } finally {
                    (owner as CancelableFuture).pendingSource = null
                }
            }

            6 -> {
                LogWrapper.get().debug(WorkScheduler.TAG, "Scheduling work ${(current as WorkSpec).id}")
                (owner as WorkScheduler).processor.schedule(current as WorkSpec)
            }
            7 -> {
                val viewDragHelper = (owner as SwipeDismissBehavior<*>).a
                // While the owner's a field is non-null and its f() returns true, the runnable
                // reposts itself for the view's next animation frame. It therefore repeats each
                // frame until that call returns false.
                if (viewDragHelper != null && viewDragHelper.f()) {
                    (current as View).postOnAnimation(this)
                }
            }
            8 -> {
                val outer = owner as ScheduledWorkState
                val registry = outer.workManager.workRegistry
                val id = current as String?
                val workSpec = synchronized(registry.lock) {
                    val lookupRecord: WorkRecord? = registry.find(id)
                    lookupRecord?.workSpec
                }
                // Only specs whose constraints differ from WorkConstants.NONE are tracked.
                if (workSpec != null && WorkConstants.NONE != workSpec.constraints) {
                    // Both maps are written under outer.lock with the same key from
                    // KeyFactory.keyOf, so a stored spec and its scheduled job are added together.
                    synchronized(outer.lock) {
                        outer.trackedSpecs[KeyFactory.keyOf(workSpec)] = workSpec
                        val scheduled = WorkFactory.createScheduledTask(
                            outer.tracker, workSpec, (outer.configuration as WorkConfiguration).dispatcher, outer
                        )
                        outer.trackingJobs[KeyFactory.keyOf(workSpec)] = scheduled
                    }
                }
            }

            9 -> runAndRelease()
            else -> (owner as DrawableInvalidator).invalidateDrawable(current as Drawable)
        }
    }

    /**
     * The owner runnable runs first. holder.a() runs under holder.b0's lock in finally, so it
     * still runs when the owner throws.
     */
    private fun runAndRelease() {
        try {
            (owner as Runnable).run()
        } finally {
            val holder = current as x0_2
            synchronized(holder.b0) { holder.a() }
        }
    }

    /**
     * Only kind 0 gets a custom string, naming the class and the completer; every other kind uses
     * the default.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> ActionRunnable::class.java.simpleName + "," + (owner as ResultFuture?)
            else -> super.toString()
        }
    }
}
