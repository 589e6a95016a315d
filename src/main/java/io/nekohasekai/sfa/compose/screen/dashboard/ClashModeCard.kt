package io.nekohasekai.sfa.compose.screen.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsStatusContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R

/** The clash mode card: the modes of the running config as chips; tapping one switches to it. */
@Composable
fun ClashModeCard(modes: List<String>, selectedMode: String, onSelect: (String) -> Unit, modifier: Modifier = Modifier) {
    // Shows the tapped mode at once, before the service confirms it.
    val shown = remember(selectedMode) { mutableStateOf(selectedMode) }
    Card(modifier = modifier.fillMaxWidth()) {
        clashModeCardContent(modes, onSelect, shown, selectedMode, this)
    }
}

fun selectMode(onSelect: (String) -> Unit, mode: String, shown: MutableState<String>) {
    shown.value = mode
    onSelect(mode)
}

@Composable
fun clashModeCardContent(modes: List<String>, onSelect: (String) -> Unit, shown: MutableState<String>, selectedMode: String, scope: ColumnScope) {
    (DashboardPairFunction(0, stringResource(R.string.clash_mode), shown.value) as @Composable () -> Unit)()
    // The chips' FlowRow, through its restart lambda (ConnectionsStatusContent kind 3); the compiler makes
    // the chips lambda a ComposableLambda.
    val chips: @Composable FlowRowScope.() -> Unit = {
        for (mode in modes) {
            val selected = mode == shown.value
            FilterChip(
                selected = selected,
                onClick = { selectMode(onSelect, mode, shown) },
                label = ClashModeFunction(mode, 0) as @Composable () -> Unit,
                leadingIcon = if (selected) ClashModeFunction(mode, 1) as @Composable () -> Unit else null,
            )
        }
    }
    (
        ConnectionsStatusContent(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 12.dp), Arrangement.spacedBy(8.dp), Arrangement.Top,
            Alignment.Top, Int.MAX_VALUE, Int.MAX_VALUE, chips as ComposableLambda, 0,
        ) as @Composable () -> Unit
        )()
}

/** A mode chip's label. */
@Composable
fun clashModeLabel(mode: String) {
    Text(mode)
}

/** The selected chip's check mark. */
@Composable
fun clashModeSelectedIcon(mode: String) {
    Icon(Icons.Filled.Check, contentDescription = mode)
}

/** The mode in use, at the end of the card's header. */
@Composable
fun clashModeCurrent(mode: String) {
    Text(mode, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
}

/** The card's header: its title and the mode in use. */
@Composable
fun clashModeHeader(title: String, mode: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        (ClashModeFunction(mode, 2) as @Composable () -> Unit)()
    }
}

/** The card as ComposeSectionLambda (kind 2) recomposes it; [changed] and [default] are the lambda's own. */
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun recomposeClashModeCard(modes: List<String>, selectedMode: String, onSelect: (String) -> Unit, modifier: Modifier, changed: Int, default: Int) =
    ClashModeCard(modes, selectedMode, onSelect, modifier)
