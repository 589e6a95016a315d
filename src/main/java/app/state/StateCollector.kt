/*
 * Collects source.a() into an f_2 built from a fresh empty list, sink and key_, and suspends until
 * that collection ends.
 */
package app.state

import app.state.f_2
import app.state.k_2
import t2.y0_2
import java.util.ArrayList

class StateCollector(
    val source: k_2,
    val sink: y0_2,
    val key_: Int,
)
{
    suspend fun run()
    {
        val list = ArrayList<Any?>()
        source.a().collect(f_2(list, sink, key_))
    }
}
