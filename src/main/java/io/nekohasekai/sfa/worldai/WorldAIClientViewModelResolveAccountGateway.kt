/*
 * A bound reference that calls serviceRunning on each invocation, so every call reads the current
 * state.
 */
package io.nekohasekai.sfa.worldai

internal fun WorldAIClientViewModel.serviceRunningAction(): () -> Boolean = ::serviceRunning
