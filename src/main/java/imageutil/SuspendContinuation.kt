/*
 * Continuation state for a suspending call in FontUtils.runSuspending. Each resume stores the
 * incoming result, sets the sign bit of label, and re-enters that function with this continuation.
 */
package imageutil

import androidx.lifecycle.q_2
import context.Continuation
import kotlin.jvm.internal.v
import support.FontUtils
import suspension.BaseContinuation

class SuspendContinuation(completion: Continuation?) : BaseContinuation(completion) {
    public var result: Any? = null
    public var label: Int = 0
    public var scope: q_2? = null
    public var ref: v? = null

    public override fun invokeSuspend(isError: Any?): Any? {
        this.result = isError
        this.label = label or Int.MIN_VALUE
        return FontUtils.runSuspending(null, this)
    }
}
