package io.nekohasekai.sfa.compose.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.lambda3.ScreenThunk
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.ToggleScreenDispatch

/*
 * The parts of an app-selection list that the app-list screens share (the per-app proxy list draws
 * them through the first commit's ScreenInvoker kind 0 and ScreenThunk kind 0; ScreenContentFunction
 * kind 0 redraws an app row).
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

/** An app row of the app lists: its label and package name, and a check box; a tap anywhere runs [onClick]. */
@Composable
fun AppSelectionItem(app: PackageCache, checked: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(app.label, style = MaterialTheme.typography.bodyLarge)
            Text(app.packageName, style = MaterialTheme.typography.bodySmall)
        }
        Checkbox(checked = checked, onCheckedChange = { onClick() })
    }
}

/** The app row's restart (ScreenContentFunction kind 0): a tap asks for the other check state. */
@Composable
fun appSelectionItemRecompose(
    app: PackageCache, selected: Boolean, onSelectedChange: (Boolean) -> Unit, enabled: Boolean,
    firstAction: () -> Unit, secondAction: () -> Unit, thirdAction: () -> Unit, changed: Int, defaults: Int,
): Any {
    AppSelectionItem(app, selected) { onSelectedChange(!selected) }
    return Unit
}
