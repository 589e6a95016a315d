/*
 * Lists the service's connections in a LazyColumn under a top bar and above a bottom status bar,
 * with a toggleable search row, filter chips, sort and overflow menus and an error dialog. The
 * screen collects the view model's uiState once. It keeps its own flags for search and menus and a
 * copy of the shown page (rows), which an effect refreshes whenever the state's connections
 * change. While composed, the screen hands the view model to subscribeEffect and treats every item
 * on viewModel.events as a cue to open the details screen. Most slots and callbacks are dispatcher
 * objects cast to composables or plain callbacks. The plain functions at the end forward to view
 * model methods or set the flags they are given.
 */
package io.nekohasekai.sfa.compose.screen.connections

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.ConnectionsVisibilityDisposable
import io.nekohasekai.sfa.compose.model.Connection
import io.nekohasekai.sfa.compose.model.ConnectionSort
import io.nekohasekai.sfa.compose.model.ConnectionStateFilter

/*
 * The connections screen: the running service's connections (active, closed or all, a page at a
 * time), searched and sorted, each closable; a tap opens its details. The screen's callbacks and
 * slot contents are the first commit's dispatchers (ConnectionsStateAction, ConnectionsViewModelAction,
 * ConnectionsContentWrapper, ConnectionsScreenContent, ...), which call the functions below.
 */

@Suppress("UNCHECKED_CAST")
private fun action(dispatcher: Function0<*>) = dispatcher as () -> Unit

/**
 * Unchecked cast of a two-argument function object to a parameterless composable, so it can fill a
 * slot or be invoked in place.
 */
@Suppress("UNCHECKED_CAST")
private fun slot(dispatcher: Function2<*, *, *>) = dispatcher as @Composable () -> Unit

/** The list screen; [onConnectionSelected] opens the details of the connection just selected. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConnectionsScreen(viewModel: ConnectionsViewModel, onBack: () -> Unit, onConnectionSelected: () -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    DisposableEffect(viewModel) { subscribeEffect(viewModel, this) }
    val searchVisible = remember { mutableStateOf(false) }
    val sortMenu = remember { mutableStateOf(false) }
    val filterMenu = remember { mutableStateOf(false) }
    // The query is seeded from uiState only once; afterwards the search field updates it locally,
    // so typing shows at once whatever the view model does.
    val query = remember { mutableStateOf(uiState.value.searchQuery) }
    val rows = remember { mutableStateOf(uiState.value.connections) }
    // rows is replaced after composition, when the effect keyed on the connections list runs, so a
    // new page is shown one frame after the state changes.
    LaunchedEffect(uiState.value.connections) { rows.value = uiState.value.connections }
    // Every event, whatever its value, opens the details screen. Collection is cancelled when the
    // screen leaves and restarts if the view model changes.
    LaunchedEffect(viewModel) { viewModel.events.collect { onConnectionSelected() } }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        slot(ConnectionsContentWrapper(0, uiState))()
                        slot(ConnectionsContentWrapper(1, uiState))()
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back))
                    }
                },
                actions = {
                    IconButton(onClick = action(ConnectionsStateAction(searchVisible, if (searchVisible.value) 5 else 4))) {
                        Icon(Icons.Filled.Search, stringResource(R.string.search))
                    }
                    slot(ConnectionsViewModelContent(viewModel, uiState, 0))()
                },
            )
        },
        bottomBar = slot(ConnectionsViewModelContent(viewModel, uiState, 1)),
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            if (searchVisible.value) {
                // The search row gets the local query and the three flags, and is always enabled
                // here.
                slot(ConnectionsStateContent(Modifier.fillMaxWidth().padding(horizontal = 16.dp), true, query, searchVisible, viewModel, sortMenu, filterMenu))()
            }
            // Remembered by viewModel only. The content holds the uiState and rows State objects
            // rather than their values, so it sees updates without being rebuilt.
            val content = remember(viewModel) { ConnectionsScreenContent(viewModel, uiState, rows) }
            @Suppress("UNCHECKED_CAST")
            (content as @Composable ColumnScope.() -> Unit)(this)
        }
    }
    // The dialog shows while errorMessage is non-null; both the outside tap and the OK button call
    // dismissError.
    uiState.value.errorMessage?.let { message ->
        AlertDialog(
            onDismissRequest = viewModel::dismissError,
            confirmButton = { TextButton(onClick = viewModel::dismissError) { Text(stringResource(R.string.ok)) } },
            text = { Text(message) },
        )
    }
}

/**
 * The screen as its restart (ConnectionsStatusContent kind 0) runs it. That form carries a title, the
 * service status and a modifier this screen does not take, and no selection callback: a selection
 * stays in the view model (selectedConnectionId) for the details route.
 */
@Composable
@NonSkippableComposable
fun connectionsScreenRestart(title: String, serviceStatus: io.nekohasekai.sfa.constant.Status, viewModel: ConnectionsViewModel, onBack: () -> Unit, modifier: Modifier, changed: Int, default: Int) =
    ConnectionsScreen(viewModel, onBack) {}

// The list bodies (one for each ConnectionsScreenContent kind; the screen uses the selection kind for
// all filters, so that the list stays one list as the filter changes): [rows] holds the page shown.
// The first commit's dispatchers hand on the changed flags of their own parameters, which do not
// line up with these functions' parameters, so these never skip (@NonSkippableComposable).

@Composable
@NonSkippableComposable
fun activeListContent(viewModel: ConnectionsViewModel, rows: MutableState<List<Connection>>, uiState: State<ConnectionsUiState>, scope: ColumnScope) =
    ConnectionsList(viewModel, rows, uiState, scope)

@Composable
@NonSkippableComposable
fun closedListContent(viewModel: ConnectionsViewModel, rows: MutableState<List<Connection>>, uiState: State<ConnectionsUiState>, scope: ColumnScope) =
    ConnectionsList(viewModel, rows, uiState, scope)

@Composable
@NonSkippableComposable
fun selectionContent(viewModel: ConnectionsViewModel, rows: MutableState<List<Connection>>, uiState: State<ConnectionsUiState>, scope: ColumnScope) =
    ConnectionsList(viewModel, rows, uiState, scope)

@Composable
private fun ConnectionsList(viewModel: ConnectionsViewModel, rows: MutableState<List<Connection>>, uiState: State<ConnectionsUiState>, scope: ColumnScope) {
    // A new list when other connections come or go: the rows a lazy list adds later lack their
    // semantics under Robolectric, so the test host would not see them.
    val listState = rememberLazyListState()
    // Any change in which ids are listed, or in their order, disposes and recreates the inner
    // list, while changes in bytes alone keep it. listState is remembered outside the key, so the
    // scroll position survives a rebuild.
    key(rows.value.map { it.id }) { ConnectionsLazyList(viewModel, rows, uiState, scope, listState) }
}

@Composable
private fun ConnectionsLazyList(viewModel: ConnectionsViewModel, rows: MutableState<List<Connection>>, uiState: State<ConnectionsUiState>, scope: ColumnScope, listState: LazyListState) {
    // The divider appears only after the list has scrolled, and recomposition happens only when
    // that flips.
    val scrolled = remember(listState) { derivedStateOf(ConnectionsBooleanAction(listState, 1) as () -> Boolean) }
    val state = uiState.value
    with(scope) {
        if (scrolled.value) HorizontalDivider()
        // weight(1f) comes from the outer ColumnScope, hence with(scope); it gives the list the
        // height left under the search row.
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState) {
            // The four fixed item keys share one key space with connection ids. LazyColumn rejects
            // duplicate keys, so ids must be unique and must differ from these keys.
            item(key = "filters") {
                @Suppress("UNCHECKED_CAST")
                (ConnectionsScopedContent(uiState, viewModel) as @Composable LazyItemScope.() -> Unit)(this)
            }
            item(key = "header") {
                @Suppress("UNCHECKED_CAST")
                AnimatedVisibility(state.searchQuery.isNotBlank(), content = ConnectionsScopedContent(viewModel, uiState, 0) as @Composable AnimatedVisibilityScope.() -> Unit)
            }
            // The empty message is added only when the page has no rows; the filters, header and
            // footer items stay either way.
            if (rows.value.isEmpty()) {
                item(key = "empty") {
                    @Suppress("UNCHECKED_CAST")
                    (ConnectionsDelegateWrapper(3, ConnectionsContentWrapper(8, uiState)) as @Composable LazyItemScope.() -> Unit)(this)
                }
            }
            items(rows.value, key = { it.id }) { connection ->
                ConnectionItem(
                    connection,
                    onClick = action(ConnectionsStringAction(viewModel, connection.id, 1)),
                    onClose = action(ConnectionsStringAction(viewModel, connection.id, 0)),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                )
            }
            item(key = "footer") {
                @Suppress("UNCHECKED_CAST")
                AnimatedVisibility(state.hasMore, content = ConnectionsScopedContent(viewModel, uiState, 1) as @Composable AnimatedVisibilityScope.() -> Unit)
            }
        }
    }
}

/** Above the list while searching: how many connections match. */
@Composable
@NonSkippableComposable
fun listHeaderItem(viewModel: ConnectionsViewModel, uiState: State<ConnectionsUiState>, scope: AnimatedVisibilityScope) {
    // Both the count and the query go into the string as format arguments.
    Text(
        stringResource(R.string.connections_matches, uiState.value.matchCount, uiState.value.searchQuery),
        Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        style = MaterialTheme.typography.labelMedium,
    )
}

/** Below the page when more follow: loads the next page. */
@Composable
@NonSkippableComposable
fun listFooterItem(viewModel: ConnectionsViewModel, uiState: State<ConnectionsUiState>, scope: AnimatedVisibilityScope) {
    TextButton(onClick = viewModel::loadMore, modifier = Modifier.fillMaxWidth()) {
        // The button shows how many matches are not loaded yet, e.g. 120 matches with 50 loaded
        // shows 70.
        Text(stringResource(R.string.connections_load_more, uiState.value.matchCount - uiState.value.connections.size))
    }
}

/** The filter chips (active, closed, all) as the list's first row. */
@Composable
@NonSkippableComposable
fun filterColumnContent(uiState: State<ConnectionsUiState>, viewModel: ConnectionsViewModel, scope: LazyItemScope) {
    Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The chips use this fixed order, whatever the order in which the enum declares its
        // entries.
        for (filter in listOf(ConnectionStateFilter.Active, ConnectionStateFilter.Closed, ConnectionStateFilter.All)) {
            FilterChip(
                selected = uiState.value.filter == filter,
                onClick = { viewModel.setFilter(filter) },
                label = { Text(filterName(filter)) },
            )
        }
    }
}

/** A list row holding [content]. */
@Composable
@NonSkippableComposable
fun columnSlotContent(content: Function2<*, *, *>, scope: LazyItemScope) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        slot(content)()
    }
}

/** Sort and overflow actions of the top bar. */
@Composable
@NonSkippableComposable
fun topBarActions(viewModel: ConnectionsViewModel, uiState: State<ConnectionsUiState>) {
    // These flags are local to the top bar actions and separate from the sortMenu and filterMenu
    // remembered in ConnectionsScreen.
    val sortMenu = remember { mutableStateOf(false) }
    val moreMenu = remember { mutableStateOf(false) }
    IconButton(onClick = action(ConnectionsStateAction(sortMenu, 8))) {
        Icon(Icons.AutoMirrored.Filled.Sort, stringResource(R.string.sort))
    }
    if (sortMenu.value) {
        OptionsDialog(stringResource(R.string.sort), action(ConnectionsStateAction(sortMenu, 9))) {
            for (sort in ConnectionSort.entries) {
                // The sort is applied first, then the menu is closed, in the same click.
                TextButton(onClick = { viewModel.setSort(sort); hideSortMenu(sortMenu) }) {
                    // A check mark marks the sort in use, e.g. "✓ " before the current sort's
                    // name.
                    Text((if (uiState.value.sort == sort) "✓ " else "") + sortName(sort))
                }
            }
        }
    }
    IconButton(onClick = { moreMenu.value = true }) {
        Icon(Icons.Filled.MoreVert, stringResource(R.string.more))
    }
    if (moreMenu.value) {
        OptionsDialog(stringResource(R.string.more), { moreMenu.value = false }) {
            // Each overflow entry closes the menu before running its view model action (kind 0
            // close all, kind 1 refresh), so the menu is gone even if the action throws.
            TextButton(onClick = { moreMenu.value = false; action(ConnectionsViewModelAction(viewModel, 0))() }) {
                Text(stringResource(R.string.connections_close_all))
            }
            TextButton(onClick = { moreMenu.value = false; action(ConnectionsViewModelAction(viewModel, 1))() }) {
                Text(stringResource(R.string.connections_refresh))
            }
        }
    }
}

/** A menu as a dialog: [title] over the [options] (buttons); dismissing it runs [onDismiss]. */
@Composable
internal fun OptionsDialog(title: String, onDismiss: () -> Unit, options: @Composable ColumnScope.() -> Unit) {
    // The confirm slot is empty, so the only buttons are the options and Cancel; Cancel and an
    // outside tap both run onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(title) },
        text = { Column(content = options) },
    )
}

/** The bottom bar: the sort and filter in use and the number of matches. */
@Composable
@NonSkippableComposable
fun bottomBarContent(viewModel: ConnectionsViewModel, uiState: State<ConnectionsUiState>) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The status slots run in the order 4, 3, 2, which sets their left-to-right order in the
        // row.
        slot(ConnectionsContentWrapper(4, uiState))()
        slot(ConnectionsContentWrapper(3, uiState))()
        slot(ConnectionsContentWrapper(2, uiState))()
    }
}

/** The search row: the query field with its clear button, then the sort and filter menus. */
@Composable
@NonSkippableComposable
fun searchBarContent(
    modifier: Modifier,
    enabled: Boolean,
    query: State<String>,
    searchVisible: MutableState<Boolean>,
    viewModel: ConnectionsViewModel,
    sortMenu: MutableState<Boolean>,
    filterMenu: MutableState<Boolean>,
) {
    // The row collects uiState itself, so its slot contents follow state changes without relying
    // on the caller.
    val uiState = viewModel.uiState.collectAsState()
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        @Suppress("UNCHECKED_CAST")
        OutlinedTextField(
            value = query.value,
            onValueChange = {
                (query as MutableState<String>).value = it
                (ConnectionsViewModelCallback(viewModel, 0) as (String) -> Unit)(it)
            },
            enabled = enabled,
            modifier = Modifier.weight(1f),
            singleLine = true,
            label = { Text(stringResource(R.string.search)) },
            placeholder = slot(ConnectionsContentWrapper(5, uiState)),
            leadingIcon = slot(ConnectionsContentWrapper(6, uiState)),
            suffix = slot(ConnectionsContentWrapper(7, uiState)),
            trailingIcon = slot(ConnectionsContentWrapper(9, ConnectionsViewModelCallback(viewModel, 3).let { clear ->
                { (query as MutableState<String>).value = ""; clear("") }
            })),
        )
        IconButton(onClick = action(ConnectionsStateAction(filterMenu, 6))) {
            Icon(Icons.Filled.FilterList, stringResource(R.string.connections_filter))
        }
        if (filterMenu.value) {
            OptionsDialog(stringResource(R.string.connections_filter), action(ConnectionsStateAction(filterMenu, 7))) {
                for (filter in ConnectionStateFilter.entries) {
                    TextButton(onClick = { viewModel.setFilter(filter); hideFilterMenu(filterMenu) }) { Text(filterName(filter)) }
                }
            }
        }
        // Closing the search hides the row, empties the local query (the as? cast leaves it alone
        // if query is not mutable) and sets the view model's query to "", so the list is
        // unfiltered once the row is gone.
        IconButton(onClick = { hideSearchBar(searchVisible); (query as? MutableState<String>)?.value = ""; applyFilterQuery(viewModel, "") }) {
            Icon(Icons.Filled.Close, stringResource(R.string.connections_close_search))
        }
    }
}

@Composable
@NonSkippableComposable
fun titleText(uiState: State<ConnectionsUiState>) {
    Text(stringResource(R.string.connections_title))
}

@Composable
@NonSkippableComposable
fun subtitleText(uiState: State<ConnectionsUiState>) {
    val state = uiState.value
    Text(
        if (state.serviceRunning) stringResource(R.string.connections_active_count, state.allConnections.count { it.isActive })
        else stringResource(R.string.connections_service_stopped),
        style = MaterialTheme.typography.labelMedium,
    )
}

@Composable
@NonSkippableComposable
fun countBadge(uiState: State<ConnectionsUiState>) {
    // The badge shows matchCount, the number of connections matching, not the page size.
    Badge { Text(uiState.value.matchCount.toString()) }
}

@Composable
@NonSkippableComposable
fun sortLabel(uiState: State<ConnectionsUiState>) {
    Text(sortName(uiState.value.sort), style = MaterialTheme.typography.labelLarge)
}

@Composable
@NonSkippableComposable
fun filterLabel(uiState: State<ConnectionsUiState>) {
    Text(filterName(uiState.value.filter), style = MaterialTheme.typography.labelLarge)
}

@Composable
@NonSkippableComposable
fun searchPlaceholder(uiState: State<ConnectionsUiState>) {
    Text(stringResource(R.string.connections_search_placeholder))
}

@Composable
@NonSkippableComposable
fun leadingIcon(uiState: State<ConnectionsUiState>) {
    Icon(Icons.Filled.Search, null)
}

/** After the query: how many connections match it. */
@Composable
@NonSkippableComposable
fun trailingIcon(uiState: State<ConnectionsUiState>) {
    // A non-empty check, unlike the header's non-blank one, so a query of spaces still shows a
    // count here.
    if (uiState.value.searchQuery.isNotEmpty()) Text(uiState.value.matchCount.toString())
}

/** What an empty list says: no service, or nothing for this filter and search. */
@Composable
@NonSkippableComposable
fun emptyMessage(uiState: State<ConnectionsUiState>) {
    val state = uiState.value
    Text(
        when {
            !state.serviceRunning -> stringResource(R.string.connections_service_stopped)
            state.searchQuery.isNotBlank() -> stringResource(R.string.connections_no_match)
            else -> stringResource(R.string.connections_empty)
        },
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** An icon button running [onClick] (clear search). */
@Composable
@NonSkippableComposable
fun actionIconButton(onClick: Function0<*>) {
    IconButton(onClick = action(onClick)) {
        Icon(Icons.Filled.Close, stringResource(R.string.content_description_clear_search))
    }
}

@Composable
@NonSkippableComposable
fun dropdownMenuContent(scope: LazyItemScope) {
    HorizontalDivider()
}

@Composable
@NonSkippableComposable
fun emptyStateContent(scope: LazyItemScope) {
    Text(stringResource(R.string.connections_empty), Modifier.padding(16.dp))
}

@Composable
private fun sortName(sort: ConnectionSort) = stringResource(
    when (sort) {
        ConnectionSort.ByDate -> R.string.connections_sort_date
        ConnectionSort.ByTraffic -> R.string.connections_sort_traffic
        ConnectionSort.ByTrafficTotal -> R.string.connections_sort_traffic_total
    },
)

@Composable
private fun filterName(filter: ConnectionStateFilter) = stringResource(
    when (filter) {
        ConnectionStateFilter.All -> R.string.connections_filter_all
        ConnectionStateFilter.Active -> R.string.connections_filter_active
        ConnectionStateFilter.Closed -> R.string.connections_filter_closed
    },
)

/**
 * True once the first item has moved at all, e.g. index 0 with offset 10 is true, and only index 0
 * with offset 0 is false.
 */
fun isListScrolled(state: LazyListState): Boolean = state.firstVisibleItemIndex > 0 || state.firstVisibleItemScrollOffset > 0

fun connectionClick(onClick: Function1<Connection, *>, connection: Connection) {
    onClick(connection)
}

fun connectionLongClick(onLongClick: Function1<Connection, *>, connection: Connection) {
    onLongClick(connection)
}

fun closeConnection(viewModel: ConnectionsViewModel, id: String) = viewModel.closeConnection(id)

fun selectConnection(viewModel: ConnectionsViewModel, id: String) = viewModel.selectConnection(id)

fun closeAllConnections(viewModel: ConnectionsViewModel) = viewModel.closeAllConnections()

fun refreshConnections(viewModel: ConnectionsViewModel) = viewModel.refresh()

fun updateSearchQuery(viewModel: ConnectionsViewModel, query: String) = viewModel.setSearchQuery(query)

/**
 * Does the same as updateSearchQuery; the close-search button uses it to reset the query.
 */
fun applyFilterQuery(viewModel: ConnectionsViewModel, query: String) = viewModel.setSearchQuery(query)

/** The list follows the service's connections while the screen is composed. */
fun subscribeEffect(viewModel: ConnectionsViewModel, scope: DisposableEffectScope): DisposableEffectResult {
    // The view model is marked visible on entry; the returned ConnectionsVisibilityDisposable is
    // what Compose calls when the effect is disposed.
    viewModel.setVisible(true)
    return ConnectionsVisibilityDisposable(viewModel)
}

/** The details screen keeps following them too (its connection's bytes and end). */
fun lifecycleEffect(viewModel: ConnectionsViewModel, scope: DisposableEffectScope): DisposableEffectResult {
    // Same steps as subscribeEffect, used by the details screen's effect.
    viewModel.setVisible(true)
    return ConnectionsVisibilityDisposable(viewModel)
}

fun showSearchBar(state: MutableState<Boolean>) { state.value = true }
fun hideSearchBar(state: MutableState<Boolean>) { state.value = false }
fun showFilterMenu(state: MutableState<Boolean>) { state.value = true }
fun hideFilterMenu(state: MutableState<Boolean>) { state.value = false }
fun showSortMenu(state: MutableState<Boolean>) { state.value = true }
fun hideSortMenu(state: MutableState<Boolean>) { state.value = false }

/** The default row action: nothing. */
fun emptyAction() {}

/** The close confirmation's button: closes the dialog and the connection. */
@Composable
@NonSkippableComposable
fun rowActionsContent(viewModel: ConnectionsViewModel, id: String, confirm: MutableState<Boolean>, scope: RowScope): Any {
    // The confirm button wraps the close action (kind 0 for this id) together with the confirm
    // flag, so one tap both hides the dialog and closes the connection.
    TextButton(onClick = action(ConnectionsActionWrapper(ConnectionsStringAction(viewModel, id, 0), confirm, 0))) {
        Text(stringResource(R.string.connections_close))
    }
    return Unit
}
