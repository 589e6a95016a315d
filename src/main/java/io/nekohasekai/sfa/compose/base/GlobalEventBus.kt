package io.nekohasekai.sfa.compose.base

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app-wide stream of [UiEvent]s: view models post, the NavHost shell collects while it is shown. */
object GlobalEventBus {
    private val _events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    suspend fun emit(event: UiEvent) = _events.emit(event)

    fun tryEmit(event: UiEvent): Boolean = _events.tryEmit(event)
}
