package io.nekohasekai.sfa.compose.screen.profileoverride

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R

/*
 * The per-app proxy screen's capture-free bodies: its top bar (title, back, search, sort and menu
 * icons), the menu's entries, the search field's clear icon, the empty list, the loading bar and the
 * dialog buttons. ComposableSingletonFunction (kinds 0 to 12) and ComposableSingletonLambda (kinds 0
 * to 4) call them; the rest of the screen is not here yet.
 */

/** Top bar title. */
@Composable
fun titleContent() {
    Text(stringResource(R.string.per_app_proxy))
}

/** Top bar back arrow. */
@Composable
fun navigationIconContent() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.content_description_back))
}

/** Top bar action that opens the search field. */
@Composable
fun searchIconContent() {
    Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search))
}

/** Top bar action that opens the sort menu. */
@Composable
fun sortIconContent() {
    Icon(Icons.AutoMirrored.Filled.Sort, contentDescription = stringResource(R.string.sort))
}

/** Top bar action that opens the overflow menu. */
@Composable
fun menuIconContent() {
    Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.more))
}

/** Menu entry: select every listed app. */
@Composable
fun selectAllContent() {
    Text(stringResource(R.string.selectAll))
}

/** Menu entry: clear the selection of every listed app. */
@Composable
fun deselectAllContent() {
    Text(stringResource(R.string.deselect_all))
}

/** Menu entry: invert the selection of the listed apps. */
@Composable
fun invertSelectionContent() {
    Text(stringResource(R.string.invert_selection))
}

/** Menu entry: import the package list from the clipboard. */
@Composable
fun importContent() {
    Text(stringResource(R.string.import_from_clipboard))
}

/** Menu entry: export the package list to the clipboard. */
@Composable
fun exportContent() {
    Text(stringResource(R.string.export_to_clipboard))
}

/** Menu entry: scan the installed apps. */
@Composable
fun scanContent() {
    Text(stringResource(R.string.per_app_proxy_scan))
}

/** Trailing icon of the search field, which clears the query. */
@Composable
fun clearSearchContent() {
    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.content_description_clear_search))
}

/** Shown in place of the list when no app matches. */
@Composable
fun emptyListContent() {
    Text(
        stringResource(R.string.per_app_proxy_empty),
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The loading bar shown (animated in and out) over the list while the installed apps are loaded. */
@Composable
fun AnimatedVisibilityScope.lazyItemContent() {
    LinearProgressIndicator(Modifier.fillMaxWidth())
}

/** Primary dialog button: keep the changes. */
@Composable
fun RowScope.primaryButtonContent() {
    Text(stringResource(R.string.save))
}

/** Secondary dialog button: leave without keeping the changes. */
@Composable
fun RowScope.secondaryButtonContent() {
    Text(stringResource(R.string.discard))
}

/** Confirm button of the scan and clear dialogs. */
@Composable
fun RowScope.confirmButtonContent() {
    Text(stringResource(R.string.ok))
}

/** Dismiss button of the scan and clear dialogs. */
@Composable
fun RowScope.dismissButtonContent() {
    Text(stringResource(R.string.cancel))
}
