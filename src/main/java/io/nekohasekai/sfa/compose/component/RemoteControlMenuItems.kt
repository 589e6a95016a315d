package io.nekohasekai.sfa.compose.component

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable

/*
 * The parts of the remote-control choice drawn from one value: the mark of the remote server the app
 * controls (ToggleScreenDispatch kind 1). The row around it takes the tap.
 */

/** A remote server's mark: whether it is the selected one. */
@Composable
fun toggleContent(selected: Boolean) {
    RadioButton(selected = selected, onClick = null)
}
