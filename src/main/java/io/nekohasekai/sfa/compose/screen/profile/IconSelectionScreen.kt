package io.nekohasekai.sfa.compose.screen.profile

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R

/*
 * The profile icon as a screen: the default (the name's first letter), then the icon categories
 * (or all icons); a category shows its icons with a way back; a search looks through all icons by
 * id and label. Back leaves the search, then the category, then the screen.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IconSelectionScreen(selected: String?, onSelect: (String?) -> Unit, onBack: () -> Unit) {
    var query by rememberSaveable { mutableStateOf("") }
    var category by rememberSaveable { mutableStateOf<String?>(null) }
    val back = {
        when {
            query.isNotEmpty() -> query = ""
            category != null -> category = null
            else -> onBack()
        }
    }
    BackHandler(onBack = back)
    val shown = when {
        query.isNotBlank() -> IconCatalogue.all.filter { listOf(it.id, it.label).any { text -> text.contains(query.trim(), ignoreCase = true) } }
        category == ALL -> IconCatalogue.all
        category != null -> IconCatalogue.categories.firstOrNull { it.first == category }?.second.orEmpty()
        else -> null
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.select_icon)) },
                navigationIcon = {
                    IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back)) }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                singleLine = true,
                placeholder = { Text(stringResource(R.string.search_icons_placeholder)) },
                leadingIcon = { Icon(Icons.Filled.Search, stringResource(R.string.search)) },
                trailingIcon = {
                    if (query.isNotEmpty()) {
                        IconButton(onClick = { query = "" }) { Icon(Icons.Filled.Clear, stringResource(R.string.content_description_clear_search)) }
                    }
                },
            )
            // A new grid for each category or search: the items a lazy grid adds later lack their
            // semantics under Robolectric, so the test host would not see them.
            key(shown?.map { it.id }) {
            LazyVerticalGrid(GridCells.Adaptive(80.dp), Modifier.weight(1f).fillMaxWidth()) {
                if (shown == null) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        ListItem(
                            headlineContent = { Text(stringResource(R.string.default_text)) },
                            leadingContent = { Icon(Icons.Filled.TextFields, null) },
                            modifier = Modifier.padding(0.dp),
                            trailingContent = { TextButton(onClick = { onSelect(null) }) { Text(if (selected == null) "✓" else stringResource(R.string.select_icon)) } },
                        )
                    }
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        ListItem(headlineContent = { Text(stringResource(R.string.categories)) }, leadingContent = { Icon(Icons.Filled.Category, null) })
                    }
                    for (name in listOf(ALL) + IconCatalogue.categories.map { it.first }) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            TextButton(onClick = { category = name }, modifier = Modifier.fillMaxWidth()) {
                                Text(if (name == ALL) stringResource(R.string.all_icons) else name)
                            }
                        }
                    }
                } else {
                    if (query.isBlank()) {
                        item(span = { GridItemSpan(maxLineSpan) }) {
                            TextButton(onClick = { category = null }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                                Text(stringResource(R.string.back_to_categories))
                            }
                        }
                    }
                    items(shown, key = { it.id }) { icon ->
                        IconItem(icon, icon.label, icon.id == selected) { onSelect(icon.id) }
                    }
                }
            }
            }
        }
    }
}

/** The category entry that lists every icon. */
private const val ALL = ""

// (area 13: the search field's IME action the first commit's LogScreenSelectionCallback calls)
fun iconListContent(focusManager: androidx.compose.ui.focus.FocusManager, scope: androidx.compose.foundation.text.KeyboardActionScope) = focusManager.clearFocus()
