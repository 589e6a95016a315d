/*
 * Collects the view model's groups state and lays out a top bar (a title with the count, and an
 * expand-all action), a divider that appears once the list scrolls, a notice with a back button
 * while the service is not started, and a scrolling column of group cards. Each card has a header
 * row that toggles expansion, a test button that becomes a spinner while the group's tag is in
 * testingGroups, and, when expanded, wrapping member chips. Group actions go to the view model
 * with the group's tag. Expansion is read from each group's isExpand flag.
 */
package io.nekohasekai.sfa.compose.screen.dashboard.groups

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.model.Group
import io.nekohasekai.sfa.compose.model.GroupItem
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardComposableFunction
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardContentLambda
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardDialogLambda
import io.nekohasekai.sfa.compose.screen.dashboard.DashboardViewModelLambda
import io.nekohasekai.sfa.compose.screen.dashboard.GroupBlock
import io.nekohasekai.sfa.compose.screen.dashboard.GroupCard
import io.nekohasekai.sfa.compose.screen.dashboard.GroupSectionLambda
import io.nekohasekai.sfa.compose.screen.dashboard.GroupsCardFunction
import io.nekohasekai.sfa.compose.screen.dashboard.groupsExpandAllIcon
import io.nekohasekai.sfa.constant.Status

/*
 * The groups screen: every outbound group of the running service as a card; a tap expands it and
 * shows its members (tap one to use it), the speed icon runs a URL test; the top bar expands or
 * collapses all.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupsScreen(
    serviceStatus: Status,
    viewModel: GroupsViewModel,
    scrollBehavior: TopAppBarScrollBehavior,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept as State and passed on whole, so each reader (the title, the action and
    // groupsScreenContent) reads .value where it draws.
    val uiState = viewModel.uiState.collectAsState()
    // One scroll state drives both the column's scrolling and the divider's scrolled flag.
    val scrollState = rememberScrollState()
    // derivedStateOf turns the offset into a yes/no value, so readers update only when the offset
    // crosses 0, not at every scrolled pixel.
    val scrolled by remember { derivedStateOf { scrollState.value > 0 } }
    // nestedScroll links the inner column's scrolling to scrollBehavior, so the top bar can react
    // as the list moves.
    Column(modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection)) {
        TopAppBar(
            title = { groupsTitle(uiState.value.groups.size) },
            navigationIcon = {
                // Lambdas here capture, so the compiler makes no singletons class of its own for this file.
                val back = stringResource(R.string.groups_back)
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = back) }
            },
            actions = {
                IconButton(onClick = DashboardViewModelLambda(1, viewModel) as () -> Unit, enabled = uiState.value.groups.isNotEmpty()) {
                    // The action is disabled when there are no groups, and its icon follows
                    // allExpanded.
                    groupsExpandAllIcon(uiState.value.allExpanded)
                }
            },
            scrollBehavior = scrollBehavior,
        )
        // A line under the top bar once the list has scrolled.
        HorizontalDivider(Modifier.graphicsLayer(GroupsScreenUpdater(remember { derivedStateOf { if (scrolled) 1f else 0f } }, 0) as GraphicsLayerScope.() -> Unit))
        // Shown for every status other than Started, which is the same test that makes
        // groupsScreenContent draw nothing, so the notice takes the list's place.
        AnimatedVisibility(visible = serviceStatus != Status.Started, content = GroupsScreenAction(0, onBack) as @Composable AnimatedVisibilityScope.() -> Unit)
        // A plain scrolling column: a lazy list does not lay out in this destination under the test host.
        Column(
            Modifier.fillMaxSize().verticalScroll(scrollState).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The column's scope is passed explicitly, because groupsScreenContent takes a
            // ColumnScope as a parameter rather than as a receiver.
            groupsScreenContent(serviceStatus, uiState, viewModel, this)
        }
    }
}

/** The screen as its restart (ConnectionsStatusContent kind 1) runs it, with the caller's flags. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@NonSkippableComposable
fun groupsScreenRestart(serviceStatus: Status, viewModel: GroupsViewModel, scrollBehavior: TopAppBarScrollBehavior, onBack: () -> Unit, modifier: Modifier, changed: Int, default: Int) =
    GroupsScreen(serviceStatus, viewModel, scrollBehavior, onBack, modifier)

/** The list: a note while nothing can show, else a card per group. */
@Composable
fun groupsScreenContent(
    serviceStatus: Status,
    uiState: State<GroupsUiState>,
    viewModel: GroupsViewModel,
    scope: ColumnScope,
) {
    val state = uiState.value
    // Order matters: a stopped service wins, then empty and idle shows the empty note, then empty
    // while loading shows a spinner. Any groups at all show as cards even while isLoading is true,
    // so loading with 3 groups draws 3 cards.
    when {
        serviceStatus != Status.Started -> {}
        !state.isLoading && state.groups.isEmpty() -> Text(
            stringResource(R.string.groups_empty),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        state.groups.isEmpty() -> CircularProgressIndicator(Modifier.padding(16.dp))
        else -> for (group in state.groups) {
            // key ties each card's composition, including its expand animation, to a value taken
            // from the group, so a reordered list moves that state with the group and not with its
            // position.
            androidx.compose.runtime.key((GroupsUiStateMapper(2) as (Group) -> Any)(group)) {
                Card(Modifier.fillMaxWidth()) {
                    // testing is true when the tag is in testingGroups. All three callbacks
                    // capture group.tag, and a member tap passes the group's tag together with the
                    // member's tag.
                    GroupItemView(
                        group,
                        group.tag in state.testingGroups,
                        { (GroupsViewModelCallback(viewModel, 0) as (String) -> Unit)(group.tag) },
                        { item: String -> (DashboardDialogLambda(2, viewModel) as (String, String) -> Unit)(group.tag, item) },
                        { (GroupsViewModelCallback(viewModel, 1) as (String) -> Unit)(group.tag) },
                    )
                }
            }
        }
    }
}

/** One group: its header and, when expanded, its members. */
@Composable
fun GroupItemView(group: Group, testing: Boolean, onToggle: () -> Unit, onSelect: (String) -> Unit, onTest: () -> Unit) {
    Column(content = DashboardContentLambda(onToggle, testing, group, onTest, onSelect, 1) as @Composable ColumnScope.() -> Unit)
}

// The dispatcher hands on its own changed flags (of its scope parameter), so this never skips.
@Composable
@NonSkippableComposable
fun groupItemContent(onToggle: () -> Unit, testing: Boolean, group: Group, onTest: () -> Unit, onSelect: (String) -> Unit, scope: ColumnScope) {
    // The whole header row is clickable and calls onToggle. Its transparent colours let the
    // enclosing card's colour show.
    ListItem(
        modifier = Modifier.clickable(onClick = onToggle),
        headlineContent = GroupSectionLambda(group, testing, onTest, 2) as @Composable () -> Unit,
        supportingContent = GroupsCardFunction(group, true, 0) as @Composable () -> Unit,
        trailingContent = GroupSectionLambda(group, testing, onTest, 3) as @Composable () -> Unit,
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
    // Members are composed only while group.isExpand is true, and they animate in and out. The
    // flag comes from the model, so a tap shows only after the view model publishes new state.
    AnimatedVisibility(visible = group.isExpand, content = GroupCardContent(onSelect, group) as @Composable AnimatedVisibilityScope.() -> Unit)
}

/**
 * Headline of a group header: the tag, followed by a badge built from the member count and the
 * selectable flag.
 */
@Composable
fun groupHeaderContent(group: Group, testing: Boolean, onTest: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(group.tag, style = MaterialTheme.typography.titleMedium)
        GroupBlock(group.items.size, group.selectable, Modifier.padding(start = 8.dp))
    }
}

@Composable
fun groupHeaderTrailingContent(group: Group, testing: Boolean, onTest: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A fixed 48dp slot, so swapping the button for the spinner does not shift the expand
        // icon.
        Box(Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            // While a test runs, a spinner replaces the button, so no second test can start from
            // here until testing clears.
            if (testing) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                IconButton(
                    onClick = onTest,
                    content = `ComposableSingletons$GroupsScreenKt`.INSTANCE.`getLambda$245029008$WorldAI_Connect_1_3_1_otherRelease`()
                        as @Composable () -> Unit,
                )
            }
        }
        // A visual cue with no click of its own. Its description switches between the collapse and
        // expand labels with isExpand.
        Icon(
            if (group.isExpand) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
            contentDescription = stringResource(if (group.isExpand) R.string.group_collapse else R.string.group_expand),
        )
    }
}

/** An expanded group's members. */
@Composable
fun groupItemsContent(group: Group, onSelect: (String) -> Unit, scope: AnimatedVisibilityScope) {
    GroupItemList(group.items, group.selected, group.selectable, onSelect)
}

@Composable
fun GroupItemList(items: List<GroupItem>, selected: String, selectable: Boolean, onSelect: (String) -> Unit) {
    // FlowRow wraps member chips onto further lines with 8dp gaps both ways. There is no top
    // padding because the header sits above.
    FlowRow(
        Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A member is marked selected when its tag equals the selected string exactly, and none is
        // marked if nothing matches. A tap passes the member's tag.
        for (item in items) GroupCard(item, selectable, item.tag == selected, { onSelect(item.tag) })
    }
}

/**
 * Identity of a group is its tag, so two groups with the same tag would share one identity.
 */
fun groupKey(group: Group): Any = group.tag

fun groupContentType(group: Group): Any = group.type

/** Sets the layer's alpha from the state. */
fun updateLayer(alpha: State<Float>, layer: GraphicsLayerScope) {
    // When called from a graphicsLayer block, the read happens while the layer draws, so a change
    // in alpha redraws the layer without recomposing.
    layer.alpha = alpha.value
}

@Composable
fun groupsTitle(count: Int) {
    // With no groups the title is the plain label. With 3 groups it is the label followed by "
    // (3)".
    Text(if (count > 0) stringResource(R.string.groups) + " ($count)" else stringResource(R.string.groups))
}

/** Shown while the service is not running: why no group shows, and the way back. */
@Composable
fun groupsListContent(onBack: () -> Unit, scope: AnimatedVisibilityScope) {
    // weight(1f) gives the message all the width the back button does not need.
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.groups_service_stopped), Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
        val back = stringResource(R.string.groups_back)
        androidx.compose.material3.TextButton(onClick = onBack) { Text(back) }
    }
}

/**
 * Forwards a header tap for the group with this tag to the view model's expand toggle.
 */
fun onGroupToggle(viewModel: GroupsViewModel, groupTag: String) = viewModel.toggleGroupExpand(groupTag)

/**
 * Forwards a test request for the group with this tag to the view model's URL test.
 */
fun onGroupTest(viewModel: GroupsViewModel, groupTag: String) = viewModel.urlTest(groupTag)

/** Shown when no group can show: the service is not running or its config has none. */
@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.groupsEmptyItem() {
    // Uses 32dp padding on every side, unlike the 16dp of the empty note inside the column.
    Text(
        stringResource(R.string.groups_empty),
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** Shown while the first groups are on their way. */
@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.groupsLoadingItem() {
    // A spinner centred across the full width.
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
