/*
 * Renders the node and entry-selection screen from a WorldAIClientState snapshot and reports user
 * choices back through callbacks instead of changing state itself. WorldAINodesScreen builds one
 * lazy list: a header with a test-all button, an optional node section, one card per WorldAIEntry,
 * and a row of route chips. The node and entry sections are supplied as objects cast to
 * item-content lambdas by itemContent, and nodeRow and entryCard read the same state fields to
 * decide what is enabled. A selection, test, entry or route change only shows on screen once the
 * caller passes in an updated state.
 */
package io.nekohasekai.sfa.worldai.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.compose.navigation.NewProfileScreenLambda
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardScreenLambda
import androidx.compose.foundation.layout.ColumnScope
import io.nekohasekai.sfa.compose.navigation.ScreenContentLambda
import io.nekohasekai.sfa.worldai.NodeDescriptor
import io.nekohasekai.sfa.worldai.WorldAIClientState
import io.nekohasekai.sfa.worldai.WorldAIEntry
import io.nekohasekai.sfa.worldai.WorldAINodeDiagnostic
import io.nekohasekai.sfa.worldai.WorldAIRoute

/**
 * Holds no local state: every highlight, enabled flag and label below is computed from state on
 * each recomposition.
 */
@Composable
internal fun WorldAINodesScreen(
    state: WorldAIClientState,
    contentPadding: PaddingValues,
    onSelectNode: (NodeDescriptor) -> Unit,
    onTestNode: (NodeDescriptor) -> Unit,
    onEntryChange: (WorldAIEntry) -> Unit,
    onTestAll: () -> Unit,
    onRouteChange: (WorldAIRoute) -> Unit,
) {
    // Side padding is fixed at 16dp, while the top and bottom add the scaffold's insets; for
    // example, a 24dp top inset gives 38dp of top padding. Items sit 10dp apart.
    LazyColumn(
        contentPadding = PaddingValues(start = 16.dp, top = contentPadding.calculateTopPadding() + 14.dp, end = 16.dp, bottom = contentPadding.calculateBottomPadding() + 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Column {
                    Text("入口策略", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                    Text("测速反映当前网络路径，不会切换正在使用的 VPN 节点", color = WorldAIMuted)
                }
                // Test-all is disabled when the node list is empty, since there is nothing to
                // measure.
                TextButton(onClick = onTestAll, enabled = state.nodes.isNotEmpty()) { testAllLabel() }
            }
        }
    // When no nodes are known, the heading and the node rows are left out, and only the entry
    // cards and route chips remain.
    if (state.nodes.isNotEmpty()) {
        item { nodesHeader() }
        // The item count is taken from state.nodes.size, so every index the item content receives
        // is in range for state.nodes.
        items(state.nodes.size, itemContent = NewProfileScreenLambda(state, onSelectNode, onTestNode, 1).itemContent())
    }
    // One card per WorldAIEntry constant, in declaration order, shown whether or not any nodes
    // exist.
    items(WorldAIEntry.entries.size, itemContent = ScreenContentLambda(2, state, onEntryChange).itemContent())
    item {
        Text("路由模式", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // weight(1f) splits the row equally between the chips. The chip equal to state.route
            // is shown selected, and tapping any chip, including the selected one, passes its
            // route to onRouteChange.
            WorldAIRoute.entries.forEach { item ->
                FilterChip(
                    selected = state.route == item,
                    onClick = { onRouteChange(item) },
                    label = { Text(item.label) },
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
    }
}

/** A first-commit item lambda class (a Function4 of scope, index, composer and changed) as an `items` content. */
@Suppress("UNCHECKED_CAST")
private fun Any.itemContent() = this as @Composable LazyItemScope.(Int) -> Unit

/** One node row of [WorldAINodesScreen]: the node list's `items` body (NewProfileScreenLambda's default branch). */
@NonSkippableComposable
@Composable
internal fun nodeRow(state: WorldAIClientState, onSelectNode: (NodeDescriptor) -> Unit, onTestNode: (NodeDescriptor) -> Unit, scope: LazyItemScope, index: Int) {
            val descriptor = state.nodes[index]
            val selected = state.selectedNodeId == descriptor.id
            val switching = state.switchingNodeId == descriptor.id
            // True only while a different node is mid-switch, so this flag never blocks the row of
            // the node that is switching.
            val globallySwitching = state.switchingNodeId != null && !switching
            // Only matters under the Udp entry; for example, with entry Udp and supportsUdp false,
            // the row is disabled and "UDP 不可用" is added to its subtitle.
            val unsupportedUdp = state.entry == WorldAIEntry.Udp && !descriptor.supportsUdp
            // A non-selectable node is not blocked while it is the current selection; otherwise it
            // is disabled and tagged "维护中".
            val unsupportedSelection = !descriptor.selectable && !selected
            // The card's click and the select button check the same four conditions, so both are
            // enabled or disabled together and both call onSelectNode.
            Card(
                modifier = Modifier.fillMaxWidth().clickable(enabled = !selected && !globallySwitching && !unsupportedUdp && !unsupportedSelection) { onSelectNode(descriptor) },
                shape = MaterialTheme.shapes.small,
                colors = CardDefaults.cardColors(containerColor = if (selected) WorldAIBlueSoft else Color.White),
                border = BorderStroke(1.dp, if (selected) WorldAIBlue else WorldAIBorder),
            ) {
                Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(descriptor.name, fontWeight = FontWeight.SemiBold)
                        // Blank regions and null tags are dropped before joining; for example, a
                        // blank region on a UDP-capable, selectable node yields just "TCP / UDP".
                        Text(
                            listOfNotNull(
                                descriptor.region.takeIf(String::isNotBlank),
                                if (descriptor.supportsUdp) "TCP / UDP" else "TCP",
                                if (unsupportedUdp) "UDP 不可用" else null,
                                if (unsupportedSelection) "维护中" else null,
                            ).joinToString(" · "),
                            color = WorldAIMuted,
                        )
                    }
                    // Null for a node that has no diagnostic entry, in which case none of the
                    // result lines below are drawn.
                    val diagnostic: WorldAINodeDiagnostic? = state.nodeDiagnostics[descriptor.id]
                    Column(horizontalAlignment = Alignment.End) {
                        TextButton(
                            onClick = { onSelectNode(descriptor) },
                            enabled = !selected && !unsupportedSelection && !globallySwitching && !unsupportedUdp,
                        ) {
                            // The spinner and its label appear only on the row whose id matches
                            // switchingNodeId; every other row shows "当前" or "选择".
                            if (switching) {
                                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                                Text("切换中")
                            } else {
                                Text(if (selected) "当前" else "选择")
                            }
                        }
                        // The latency line and the failure line are checked separately, so a
                        // diagnostic that has both a latency and an error shows both.
                        diagnostic?.latencyMs?.let {
                            Text("$it ms", fontWeight = FontWeight.SemiBold)
                        }
                        if (diagnostic?.error != null) {
                            Text("失败", color = MaterialTheme.colorScheme.error)
                        }
                        // Any diagnostic, whether it succeeded or failed, gets this note, which
                        // matches the header hint that results reflect the current network path.
                        if (diagnostic != null) {
                            Text("当前网络路径", color = WorldAIMuted, style = MaterialTheme.typography.labelSmall)
                        }
                        // Testing is blocked during any switch and while this node's own test
                        // runs; a repeat tap has no effect until its id leaves testingNodeIds.
                        TextButton(
                            onClick = { onTestNode(descriptor) },
                            enabled = state.switchingNodeId == null && descriptor.id !in state.testingNodeIds,
                        ) {
                            Text(if (descriptor.id in state.testingNodeIds) "测速中" else "测速")
                        }
                    }
                    // The check mark is drawn outside the text column and only on the selected
                    // node.
                    if (selected) Icon(Icons.Default.Check, contentDescription = "已选择", tint = WorldAIBlue)
                }
            }
}

/** One entry card of [WorldAINodesScreen]: the entry list's `items` body (ScreenContentLambda's default branch). */
@NonSkippableComposable
@Composable
internal fun entryCard(state: WorldAIClientState, onEntryChange: (WorldAIEntry) -> Unit, scope: LazyItemScope, index: Int) {
        // The index comes from items over WorldAIEntry.entries.size, so it always maps to a
        // constant.
        val entry = WorldAIEntry.entries[index]
        val selected = state.entry == entry
        // Null when nothing is selected or the selected id is not in the list; in that case every
        // entry counts as supported.
        val descriptor = state.nodes.firstOrNull { it.id == state.selectedNodeId }
        val supported = when (entry) {
            WorldAIEntry.Auto -> true
            // Udp needs both the capability flag and a udp protocol tag; for example, supportsUdp
            // true with protocolTags.udp null makes it unsupported. Tcp follows the same rule with
            // its own fields.
            WorldAIEntry.Udp -> descriptor == null || (descriptor.supportsUdp && descriptor.protocolTags.udp != null)
            WorldAIEntry.Tcp -> descriptor == null || (descriptor.supportsTcp && descriptor.protocolTags.tcp != null)
        }
        // An unsupported card is still drawn but ignores taps, and a selected entry keeps its
        // highlight even when it is unsupported.
        Card(
            modifier = Modifier.fillMaxWidth().clickable(enabled = supported) { onEntryChange(entry) },
            shape = MaterialTheme.shapes.small,
            colors = CardDefaults.cardColors(containerColor = if (selected) WorldAIBlueSoft else Color.White),
            border = BorderStroke(1.dp, if (selected) WorldAIBlue else WorldAIBorder),
        ) {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // The name and description column comes from an object built from selected, entry
                // and supported and cast to ColumnScope content.
                @Suppress("UNCHECKED_CAST")
                Column(Modifier.weight(1f), content = DashboardScreenLambda(selected, entry, supported, 2) as @Composable ColumnScope.() -> Unit)
                if (selected) Icon(Icons.Default.Check, contentDescription = "已选择", tint = WorldAIBlue)
            }
        }
}

/** An entry card's name and description (DashboardScreenLambda's default branch). */
@NonSkippableComposable
@Composable
fun entryDescription(selected: Boolean, entry: WorldAIEntry, supported: Boolean, scope: ColumnScope) {
                    Text(entry.label, fontWeight = FontWeight.SemiBold)
                    Text(
                        when (entry) {
                            WorldAIEntry.Auto -> "自动选择可用入口"
                            WorldAIEntry.Tcp -> "兼容性优先，适合不稳定网络"
                            WorldAIEntry.Udp -> if (supported) "低延迟，网络受限时可能不可用" else "当前节点仅支持 TCP，UDP 不可用"
                        },
                        color = WorldAIMuted,
                    )
}

/** The "测速" label of the header's test-all button. */
@Composable
internal fun RowScope.testAllLabel() {
    // Plain text; the enabled state and the click come from the enclosing TextButton in the
    // header.
    Text("测速")
}

/** The "节点" heading above the node rows. */
@Composable
internal fun LazyItemScope.nodesHeader() {
    // The extra 18dp of top padding, on top of the list's 10dp spacing, sets the node section
    // apart from the header.
    Text("节点", style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurface, modifier = Modifier.padding(top = 18.dp, bottom = 8.dp))
}
