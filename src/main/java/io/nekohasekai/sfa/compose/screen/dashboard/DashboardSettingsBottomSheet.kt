package io.nekohasekai.sfa.compose.screen.dashboard

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R

/** The card settings sheet (a dialog; SheetState.hide() closes it): each card with a box to show or hide it and arrows to move it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardSettingsBottomSheet(
    sheetState: SheetState,
    visibleCards: Set<CardGroup>,
    cardOrder: List<CardGroup>,
    onToggleCard: (CardGroup) -> Unit,
    onReorder: (List<CardGroup>) -> Unit,
    onReset: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = ComposableSingletonsFunction(5) as @Composable () -> Unit,
        text = {
            Column {
                (ComposableSingletonsFunction(6) as @Composable () -> Unit)()
                LazyColumn(Modifier.heightIn(max = 480.dp)) {
                    itemsIndexed(cardOrder, key = ComposableSingletonsDispatcher(16) as (Int, CardGroup) -> Any) { index, card ->
                        ListItem(
                            modifier = Modifier.toggleable(value = card in visibleCards, role = Role.Checkbox, onValueChange = { onToggleCard(card) }),
                            leadingContent = LogScreenLambda(card in visibleCards, null, Modifier, true, CheckboxDefaults.colors(), 0, 0) as @Composable () -> Unit,
                            headlineContent = { Text(cardTitle(card)) },
                            trailingContent = {
                                Row {
                                    IconButton(onClick = { onReorder(moved(cardOrder, index, index - 1)) }, enabled = index > 0) {
                                        Icon(Icons.Filled.ArrowUpward, contentDescription = stringResource(R.string.profile_move_up))
                                    }
                                    IconButton(onClick = { onReorder(moved(cardOrder, index, index + 1)) }, enabled = index < cardOrder.lastIndex) {
                                        Icon(Icons.Filled.ArrowDownward, contentDescription = stringResource(R.string.profile_move_down))
                                    }
                                }
                            },
                        )
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = onReset, content = DashboardComposableFunction(2) as @Composable RowScope.() -> Unit) },
    )
}

/** The order with the card at [from] moved to [to]. */
fun moved(order: List<CardGroup>, from: Int, to: Int): List<CardGroup> =
    order.toMutableList().apply { add(to, removeAt(from)) }

@Composable
fun cardTitle(card: CardGroup): String = stringResource(
    when (card) {
        CardGroup.ClashMode -> R.string.clash_mode
        CardGroup.SystemProxy -> R.string.system_proxy
        CardGroup.UploadTraffic -> R.string.card_upload
        CardGroup.DownloadTraffic -> R.string.card_download
        CardGroup.Connections -> R.string.card_connections
        CardGroup.Debug -> R.string.card_debug
        CardGroup.Groups -> R.string.groups
    },
)

fun onValueChange(onChange: (Float) -> Unit, value: Float) = onChange(value)

/** The list key of a card row. */
fun cardKey(index: Int, card: CardGroup): Any = card.name

@Composable fun cardSettingsTitle() = Text(stringResource(R.string.dashboard_cards))

@Composable fun cardSettingsHint() = Text(
    stringResource(R.string.dashboard_cards_hint),
    style = MaterialTheme.typography.bodySmall,
)

@Composable fun RowScope.resetCardsText() = Text(stringResource(R.string.dashboard_cards_reset))
