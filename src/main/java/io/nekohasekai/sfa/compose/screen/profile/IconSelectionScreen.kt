package io.nekohasekai.sfa.compose.screen.profile

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import app.compose.lambda3.ScreenInvoker
import app.compose.lambda3.ScreenThunk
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
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsScreenThunk
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSettingsSearchCallback
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSlotInvoker2
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeSlotInvoker3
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
    val queryState = rememberSaveable { mutableStateOf("") }
    var query by queryState
    val categoryState = rememberSaveable { mutableStateOf<String?>(null) }
    var category by categoryState
    val focusManager = LocalFocusManager.current
    val searchActive = remember { mutableStateOf(false) }
    val unused = remember { mutableStateOf(false) }
    val back: () -> Unit = {
        if (query.isNotEmpty() || category != null) PrivilegeSettingsScreenThunk(1, focusManager, searchActive, queryState, categoryState, unused)() else onBack()
    }
    BackHandler(onBack = back)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { PrivilegeSlotInvoker2(focusManager, searchActive, queryState, categoryState, 1)(currentComposer, 0) },
                navigationIcon = ProfileScreenLambda(onBack, focusManager, searchActive, queryState, categoryState, unused, 0) as @Composable () -> Unit,
                actions = { PrivilegeSlotInvoker3(focusManager, searchActive, queryState, categoryState, unused)(this, currentComposer, 0) },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            OutlinedTextField(
                value = query,
                onValueChange = { PrivilegeSettingsSearchCallback(queryState, searchActive, categoryState, 1)(it) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                singleLine = true,
                placeholder = `ComposableSingletons$IconSelectionScreenKt`.INSTANCE.searchPlaceholderLambda.content(),
                leadingIcon = `ComposableSingletons$IconSelectionScreenKt`.INSTANCE.searchIconLambda.content(),
                trailingIcon = {
                    if (query.isNotEmpty()) {
                        IconButton(onClick = ScreenThunk(queryState, searchActive, 2) as () -> Unit, content = `ComposableSingletons$IconSelectionScreenKt`.INSTANCE.clearSearchIconLambda.content())
                    }
                },
            )
            @Suppress("UNCHECKED_CAST")
            AnimatedVisibility(true) { (ScreenInvoker(selected, onSelect, onBack, queryState, categoryState) as @Composable AnimatedVisibilityScope.() -> Unit)(this) }
        }
    }
}

/**
 * The grid (ScreenInvoker kind 3): the default entry and the categories, or a category's (or the
 * search's) icons, each choosing through [onSelect].
 */
@Composable
fun iconSelectionGridItems(selected: String?, onSelect: (String?) -> Unit, onBack: () -> Unit, queryState: MutableState<String>, categoryState: MutableState<String?>, scope: AnimatedVisibilityScope): Any {
    val shown = when {
        queryState.value.isNotBlank() -> IconCatalogue.all.filter { listOf(it.id, it.label).any { text -> text.contains(queryState.value.trim(), ignoreCase = true) } }
        categoryState.value == ALL -> IconCatalogue.all
        categoryState.value != null -> IconCatalogue.categories.firstOrNull { it.first == categoryState.value }?.second.orEmpty()
        else -> null
    }
    // A new grid for each category or search: the items a lazy grid adds later lack their
    // semantics under Robolectric, so the test host would not see them.
    key(shown?.map { it.id }) {
    val grid: androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit = {
        if (shown == null) {
            item(span = { GridItemSpan(maxLineSpan) }) { Column {
                ListItem(
                    headlineContent = `ComposableSingletons$IconSelectionScreenKt`.INSTANCE.defaultTextLabelLambda.content(),
                    leadingContent = `ComposableSingletons$IconSelectionScreenKt`.INSTANCE.defaultTextIconLambda.content(),
                    modifier = Modifier.padding(0.dp),
                    trailingContent = { TextButton(onClick = { onSelect(null) }) { Text(if (selected == null) "✓" else stringResource(R.string.select_icon)) } },
                )
                ListItem(headlineContent = `ComposableSingletons$IconSelectionScreenKt`.INSTANCE.categoriesLabelLambda.content(), leadingContent = `ComposableSingletons$IconSelectionScreenKt`.INSTANCE.categoriesIconLambda.content())
            } }
            for (name in listOf(ALL) + IconCatalogue.categories.map { it.first }) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    TextButton(onClick = { categoryState.value = name }, modifier = Modifier.fillMaxWidth()) {
                        `ComposableSingletons$IconSelectionScreenKt`.INSTANCE.optionIconLambda.content()()
                        if (name == ALL) `ComposableSingletons$IconSelectionScreenKt`.INSTANCE.allIconsLabelLambda.content()() else Text(name)
                    }
                }
            }
        } else {
            if (queryState.value.isBlank()) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    TextButton(onClick = ScreenThunk(categoryState, queryState, 1) as () -> Unit, content = `ComposableSingletons$IconSelectionScreenKt`.INSTANCE.backToCategoriesLambda.rowContent())
                }
            }
            items(shown, key = { it.id }) { icon ->
                IconItem(icon, icon.label, icon.id == selected) { onSelect(icon.id) }
            }
        }
    }
    io.nekohasekai.sfa.compose.base.CallbackComposableLambda(7) { grid }.content()()
    }
    return Unit
}

/** The category entry that lists every icon. */
private const val ALL = ""

// ---- the parts the shared search/back classes of the app lists (PrivilegeSettingsScreenThunk,
// PrivilegeSettingsSearchCallback, PrivilegeSlotInvoker2/3, kind 1) call for this screen ----

/** Back: a search is left first (query cleared, focus dropped), then an open category. */
fun handleBackNavigation(focusManager: FocusManager, searchActive: MutableState<Boolean>, searchQuery: MutableState<String>, category: MutableState<String?>, unused: MutableState<*>) {
    if (searchQuery.value.isNotEmpty()) {
        focusManager.clearFocus()
        searchActive.value = false
        searchQuery.value = ""
    } else {
        category.value = null
    }
}

fun onSearchQueryChange(searchQuery: MutableState<String>, searchActive: MutableState<Boolean>, category: MutableState<String?>, query: String) {
    searchQuery.value = query
    searchActive.value = query.isNotEmpty()
}

/** Top bar title: the open category's name, or the page title. */
@Composable
fun iconSelectionContent(focusManager: FocusManager, searchActive: MutableState<Boolean>, searchQuery: MutableState<String>, category: MutableState<String?>) {
    val name = category.value
    Text(if (name == null || searchActive.value) stringResource(R.string.select_icon) else if (name == ALL) stringResource(R.string.all_icons) else name)
}

/** Top bar action while browsing a category: back to the category list. */
@Composable
fun iconSelectionScopedContent(focusManager: FocusManager, searchActive: MutableState<Boolean>, searchQuery: MutableState<String>, category: MutableState<String?>, unused: MutableState<*>, row: RowScope) {
    if (category.value != null && !searchActive.value) {
        val label = stringResource(R.string.back_to_categories)
        IconButton(onClick = ScreenThunk(category, searchActive, 3) as () -> Unit) { Icon(Icons.Filled.Category, label) }
    }
}
/** Back to the category list (the grid's button): the search and the open category both close. */
fun iconScreenStateAction(category: MutableState<String?>, searchQuery: MutableState<String>): Any {
    searchQuery.value = ""
    category.value = null
    return Unit
}

/** The search field's clear button: the query empties and the search ends. */
fun iconScreenSearchStateAction(searchQuery: MutableState<String>, searchActive: MutableState<Boolean>): Any {
    searchQuery.value = ""
    searchActive.value = false
    return Unit
}

/** The top bar's category button: back from the open category to the category list. */
fun iconScreenSelectionStateAction(category: MutableState<String?>, searchActive: MutableState<Boolean>): Any {
    if (!searchActive.value) category.value = null
    return Unit
}
// (the search field's IME action the first commit's LogScreenSelectionCallback calls)
fun iconListContent(focusManager: androidx.compose.ui.focus.FocusManager, scope: androidx.compose.foundation.text.KeyboardActionScope) = focusManager.clearFocus()

/**
 * The top bar's back button (ProfileScreenLambda kind 0): it leaves a search, then an open category
 * (as [handleBackNavigation] does), then the screen through [onBack].
 */
@Composable
fun iconSelectionContent(onBack: Function0<*>, focusManager: FocusManager, searchActive: MutableState<Boolean>, searchQuery: MutableState<String>, category: MutableState<String?>, unused: MutableState<*>): Any {
    val back: () -> Unit = { if (searchQuery.value.isNotEmpty() || category.value != null) PrivilegeSettingsScreenThunk(1, focusManager, searchActive, searchQuery, category, unused)() else onBack() }
    IconButton(onClick = back, content = `ComposableSingletons$IconSelectionScreenKt`.INSTANCE.backIconLambda.content())
    return Unit
}

// ---- the icon grid as the first commit's CallbackComposableLambda draws it (index 7) ----

/** The grid of the default entry, the categories, or a category's (or the search's) icons that [items] gives. */
@Composable
fun createIconGrid(items: () -> Any): Any {
    @Suppress("UNCHECKED_CAST")
    val content = items() as androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit
    // The last part of the page's column: it takes the height left under the search field.
    LazyVerticalGrid(GridCells.Adaptive(80.dp), Modifier.fillMaxSize(), content = content)
    return Unit
}
