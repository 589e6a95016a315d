package io.nekohasekai.sfa.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R

/*
 * The parts of the remote-control choice drawn from one value: the mark of the remote server the app
 * controls (ToggleScreenDispatch kind 1), and the disconnect entry's content (TextComposableLambda
 * index 2). The row or chip around them takes the tap.
 */

/** A remote server's mark: whether it is the selected one. */
@Composable
fun toggleContent(selected: Boolean) {
    RadioButton(selected = selected, onClick = null)
}

/** The disconnect entry: the stop mark and [text] (its label, or how long the connection is up). */
@Composable
fun createDisconnectButton(text: String): Any {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Icon(Icons.Filled.Stop, stringResource(R.string.remote_disconnect))
        Text(text)
    }
    return Unit
}
