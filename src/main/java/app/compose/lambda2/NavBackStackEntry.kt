package app.compose.lambda2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.b1_2
import androidx.lifecycle.x0_2
import androidx.room.i_2
import app.compose.p_2
import app.compose.x_2
import io.nekohasekai.sfa.xposed.hooks.hidevpn.MergedLambda
import q7.e_2
import s7.a_2

/** Lifecycle and saved-state holder built from a back stack entry. */
class NavBackStackEntry(val source: b7.i_2) {

    /**
     * Set on the first call to updateLifecycleState; later calls skip the saved-state steps and
     * only move the lifecycle.
     */
    var restored = false

    val destination: x_2 = source.Y

    val arguments: Bundle? = source.Z

    var hostState: Lifecycle.State = source.a0

    val viewModelStoreProvider: p_2? = source.b0

    val entryId: String = source.c0

    val savedState: Bundle? = source.d0

    val savedStateController: e_2 = e_2(a_2(source, MergedLambda(15, source)))

    val lifecycle: LifecycleRegistry

    var maxState: Lifecycle.State

    val viewModelFactory: b1_2

    val viewModelProvider: Lazy<Any?>

    init {
        val factory = lazy(i_2(6))
        lifecycle = LifecycleRegistry(source)
        // Starting at INITIALIZED keeps the lifecycle at INITIALIZED whatever hostState is, until
        // maxState is raised.
        maxState = Lifecycle.State.INITIALIZED
        // The lazy factory is read at once, so it is built during construction rather than on
        // first use.
        viewModelFactory = factory.value as b1_2
        viewModelProvider = lazy(i_2(7))
    }

    /**
     * Returns a copy of the arguments supplied to this entry or null, if no arguments were supplied.
     */
    fun copyArguments(): Bundle? {
        // A fresh Bundle is returned, so a caller adding or removing keys does not change the
        // stored arguments.
        val arguments = arguments ?: return null
        val bundle = w4.b_2.a(*emptyArray<Pair<String, Any?>>())
        bundle.putAll(arguments)
        return bundle
    }

    /**
     * Attaches and restores the saved state once, then moves the lifecycle to the lower of the
     * host state and the max state.
     */
    fun updateLifecycleState() {
        if (!restored) {
            val controller = savedStateController
            controller.a()
            restored = true
            if (viewModelStoreProvider != null) {
                x0_2.c(source)
            }
            controller.b(savedState)
        }

        // The lifecycle never goes above maxState. Host RESUMED with max STARTED gives STARTED;
        // host CREATED with max STARTED gives CREATED.
        if (hostState.ordinal < maxState.ordinal) {
            lifecycle.currentState = hostState
        } else {
            lifecycle.currentState = maxState
        }
    }

    override fun toString(): String = b7.i_2::class.simpleName + "($entryId)" +
    " destination=$destination"

}
