package io.nekohasekai.sfa.compose.screen.tools

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/*
 * The first commit's callback classes are raw kotlin FunctionN (Java); these give them the function
 * types the Compose API takes (a composable lambda is a FunctionN with the composer and flags last).
 */
@Suppress("UNCHECKED_CAST") internal fun Any.action0() = this as () -> Unit
@Suppress("UNCHECKED_CAST") internal fun <T> Any.action1() = this as (T) -> Unit
@Suppress("UNCHECKED_CAST") internal fun <S> Any.stateUpdate() = this as (S) -> S
@Suppress("UNCHECKED_CAST") internal fun Any.content2() = this as @Composable () -> Unit
internal fun Any.paddingContent(): @Composable (PaddingValues) -> Unit = uncheckedCast()
internal fun Any.columnContent(): @Composable ColumnScope.() -> Unit = uncheckedCast()
internal fun Any.rowContent(): @Composable RowScope.() -> Unit = uncheckedCast()

// (an `as` to a function type checks the arity by the first FunctionN the object is; a ComposableLambdaImpl
// is every FunctionN, Function2 first, so the one-parameter content types are cast without that check)
@Suppress("UNCHECKED_CAST") private fun <T> Any.uncheckedCast(): T = this as T

/** The flow's value as a MutableState (what the callback classes capture), following the flow. */
@Composable
internal fun <T> kotlinx.coroutines.flow.StateFlow<T>.collectAsMutableState(): androidx.compose.runtime.MutableState<T> {
    val state = androidx.compose.runtime.remember(this) { androidx.compose.runtime.mutableStateOf(value) }
    androidx.compose.runtime.LaunchedEffect(this) { collect { state.value = it } }
    return state
}
