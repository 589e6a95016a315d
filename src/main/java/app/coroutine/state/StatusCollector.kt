package app.coroutine.state

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import i2.g1_2

/**
 * Kind 0 consumes a press, reports its position to [collector] and then consumes the release.
 * Any other kind reports, for every pointer event of the initial pass, the negated result of the event check.
 */
class StatusCollector(
    private val kind: Int,
    private val collector: (Any?) -> Unit,
) : suspend (AwaitPointerEventScope) -> Unit {

    /**
     * Kind 0 handles one press and release and then returns; every other kind loops until the
     * calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        when (kind) {
            0 -> {
                val down = scope.awaitFirstDown()
                // The press is consumed before its position is reported, so it is not also handled
                // as a fresh down elsewhere.
                down.consume()
                collector(down.position)
                // A cancelled gesture yields null, and then nothing is consumed.
                scope.waitForUpOrCancellation(PointerEventPass.Main)?.consume()
            }
            else -> while (true) {
                // The Initial pass reaches this handler before descendants see the event.
                val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                collector(!g1_2.v(event))
            }
        }
    }
}
