/*
 * Adapts a two-argument call to one of two targets held in `X`. Kind 0 forwards a Composer and an
 * int to `k_2.g`. Any other kind takes `a` from a `d5.q_2` and launches `f2_2` on the scope from
 * the node's `H0`.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import app.compose.lambda.k_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l1.f2_2
import l1.h2_2

class ForwardingCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        0 -> {
            val composer = a as Composer
            // `b` must be a Number, and only its int value is forwarded.
            val changed = (b as Number).toInt()
            (X as k_2).g(composer, changed)
            Unit
        }
        else -> {
            val value = (a as d5.q_2).a
            val node = X as h2_2
            node.H0.c().launch(block = f2_2(node, value, null, 1) as suspend CoroutineScope.() -> Unit)
            Unit
        }
    }
}
