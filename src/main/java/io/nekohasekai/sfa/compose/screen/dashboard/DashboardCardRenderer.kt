/*
 * Turns the user's card order into rows and draws them one row at a time. cardRows runs first over
 * the order and the visible set. DashboardCardRenderer then draws one row, giving each card equal
 * weight so that a pair splits the width.
 */
package io.nekohasekai.sfa.compose.screen.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.compose.screen.dashboard.groups.GroupsUiState

/*
 * Renders the dashboard's shown cards in their order; two small cards that follow each other
 * (upload and download, connections and debug) share a row.
 */

private val small = setOf(CardGroup.UploadTraffic, CardGroup.DownloadTraffic, CardGroup.Connections, CardGroup.Debug)

/** The shown cards grouped into rows: a small card pairs with a small card right after it. */
fun cardRows(order: List<CardGroup>, visible: Set<CardGroup>): List<List<CardGroup>> {
    val rows = mutableListOf<List<CardGroup>>()
    // Hidden cards are dropped before pairing, so two small cards with a hidden card between them
    // still share a row.
    val shown = order.filter { it in visible }
    var i = 0
    // Pairs greedily from the left: Upload, Download, Connections, Groups gives [Upload,
    // Download], [Connections], [Groups]. Three small cards in a row give a pair and then a single
    // card.
    while (i < shown.size) {
        if (shown[i] in small && i + 1 < shown.size && shown[i + 1] in small) {
            rows.add(listOf(shown[i], shown[i + 1]))
            i += 2
        } else {
            rows.add(listOf(shown[i]))
            i++
        }
    }
    return rows
}

@Composable
fun DashboardCardRenderer(
    cards: List<CardGroup>,
    uiState: DashboardUiState,
    groupsState: GroupsUiState,
    viewModel: DashboardViewModel,
    groupsCard: @Composable (Modifier) -> Unit,
) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        for (card in cards) {
            // Each card gets weight 1, so two cards take half the width each and a lone card takes
            // all of it.
            val modifier = Modifier.weight(1f)
            when (card) {
                // ClashMode, SystemProxy and Groups draw nothing when their data is absent. None
                // of them is small, so each sits alone in its row.
                CardGroup.ClashMode -> if (uiState.clashModes.isNotEmpty()) {
                    ClashModeCard(uiState.clashModes, uiState.selectedClashMode, PrimarySelectClashMode(viewModel), modifier)
                }
                CardGroup.SystemProxy -> if (uiState.systemProxyAvailable) {
                    SystemProxyCard(true, uiState.systemProxyEnabled, PrimaryToggleSystemProxy(viewModel), modifier)
                }
                // The subtitle is the rate with /s on the first line and the total below it, both
                // passed through formatBytes.
                CardGroup.UploadTraffic -> UploadTrafficCard(
                    cardTitle(card),
                    "${formatBytes(uiState.uplink)}/s\n${formatBytes(uiState.uplinkTotal)}",
                    uiState.uplinkHistory,
                    modifier,
                )
                CardGroup.DownloadTraffic -> DownloadTrafficCard(
                    cardTitle(card),
                    "${formatBytes(uiState.downlink)}/s\n${formatBytes(uiState.downlinkTotal)}",
                    uiState.downlinkHistory,
                    modifier,
                )
                // The arrows show the outbound count first, then the inbound count.
                CardGroup.Connections -> ConnectionsCard(cardTitle(card), "↑ ${uiState.connectionsOut}  ↓ ${uiState.connectionsIn}", modifier)
                CardGroup.Debug -> DebugCard(cardTitle(card), "${formatBytes(uiState.memory)} · ${uiState.goroutines}", modifier)
                CardGroup.Groups -> if (uiState.groupsEnabled || groupsState.groups.isNotEmpty()) groupsCard(modifier)
            }
        }
    }
}

/** The list key of a row of two cards. */
fun cardRowKey(first: Int, second: Int?): Any = "$first-$second"

fun cardRendererAction() {}

fun cardRendererClick() {}

fun cardRendererLongClick() {}

fun cardRendererDismiss() {}
