package io.nekohasekai.sfa.compose.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * A view model with one UI state [S] that screens collect, and one-off events [E] for its own
 * screen.
 */
abstract class BaseViewModel<S, E> : ViewModel() {
    private val mutableUiState by lazy { MutableStateFlow(createInitialState()) }
    val uiState: StateFlow<S> by lazy { mutableUiState.asStateFlow() }
    val currentState: S get() = uiState.value

    private val mutableEvents = MutableSharedFlow<E>(extraBufferCapacity = 16)
    val events: SharedFlow<E> = mutableEvents.asSharedFlow()

    /** The state before anything was loaded. */
    abstract fun createInitialState(): S

    /** Replaces the state with what [reduce] makes of the current one (atomically). */
    protected fun updateState(reduce: S.() -> S) {
        mutableUiState.update { it.reduce() }
    }

    protected fun sendEvent(event: E) {
        mutableEvents.tryEmit(event)
    }
}
