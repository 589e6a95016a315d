package io.nekohasekai.sfa.compose.shared

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.compose.lambda3.ScreenThunk
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.ToggleScreenDispatch

/*
 * The parts of an app-selection list that the app-list screens share (the per-app proxy list draws
 * them through the first commit's ScreenInvoker kind 0 and ScreenThunk kind 0).
 */

/**
 * The selection entries of an app list's menu: select all, deselect all and invert (each action
 * closes the menu itself), then whether the list shows the selected apps only.
 */
@Composable
fun appSelectionActionsContent(
    onSelectAll: () -> Unit, onDeselectAll: () -> Unit, onInvert: () -> Unit,
    selectionMode: MutableState<Boolean>, showMenu: MutableState<Boolean>, scope: ColumnScope,
): Any {
    DropdownMenuItem(text = { Text(stringResource(R.string.selectAll)) }, onClick = onSelectAll)
    DropdownMenuItem(text = { Text(stringResource(R.string.deselect_all)) }, onClick = onDeselectAll)
    DropdownMenuItem(text = { Text(stringResource(R.string.invert_selection)) }, onClick = onInvert)
    @Suppress("UNCHECKED_CAST")
    DropdownMenuItem(
        text = { Text(stringResource(R.string.per_app_proxy_selected_only)) },
        onClick = ScreenThunk(selectionMode, showMenu, 0) as () -> Unit,
        trailingIcon = ToggleScreenDispatch(5, selectionMode.value) as @Composable () -> Unit,
    )
    return Unit
}

/** "Selected only": the list switches between all apps and the selected ones, and the menu closes. */
fun appSelectionStateAction(selectionMode: MutableState<Boolean>, showMenu: MutableState<Boolean>): Any {
    selectionMode.value = !selectionMode.value
    showMenu.value = false
    return Unit
}
