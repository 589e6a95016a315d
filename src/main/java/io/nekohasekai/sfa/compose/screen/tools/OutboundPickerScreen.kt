/*
 * Lets the user pick one outbound tag, or an empty "default" choice, and hands it back to the
 * screen below it. OutboundPickerViewModel is subscribed while the screen is composed and exposes
 * outbounds and error flows, which the screen collects. A search query filters the tags by
 * case-insensitive substring. The current choice arrives as the selected query argument, and its
 * row is drawn with a check. Tapping a row stores the tag under OUTBOUND_RESULT_KEY in the
 * previous back-stack entry's SavedStateHandle and pops the picker.
 */
package io.nekohasekai.sfa.compose.screen.tools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import io.nekohasekai.sfa.R

/**
 * selected is an optional query argument holding the current tag.
 */
const val OUTBOUND_PICKER_ROUTE = "tools/outbound_picker?selected={selected}"

/**
 * Uri.encode escapes characters such as spaces, & and ?, so a tag survives inside the query
 * string; an empty tag gives "selected=".
 */
fun outboundPickerRoute(selected: String) = "tools/outbound_picker?selected=" + android.net.Uri.encode(selected)

/** Lists the running config's outbounds (and a "default" choice); a tap hands the tag back to the caller. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OutboundPickerScreen(nav: NavController, selectedTag: String) {
    // viewModel() returns the same instance across recompositions, so the subscription and lists
    // are not rebuilt on every frame.
    val viewModel: OutboundPickerViewModel = viewModel()
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(viewModel, effect = ViewModelEventHandler(7, viewModel) as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
    val outbounds = viewModel.outbounds.collectAsState().value
    val error = viewModel.error.collectAsState().value
    val query = remember { mutableStateOf("") }
    Scaffold(topBar = {
        TopAppBar(
            title = (`ComposableSingletons$OutboundPickerScreenKt`.INSTANCE.`getLambda$_775522447$WorldAI_Connect_1_3_1_otherRelease`()).content2(),
            navigationIcon = { IconButton({ nav.popBackStack() }, content = (`ComposableSingletons$OutboundPickerScreenKt`.INSTANCE.`getLambda$335315665$WorldAI_Connect_1_3_1_otherRelease`()).content2()) },
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(
                query.value, ScreenValueHandler(query, 1).action1(), Modifier.fillMaxWidth().padding(16.dp, 8.dp), singleLine = true,
                placeholder = (`ComposableSingletons$OutboundPickerScreenKt`.INSTANCE.`getLambda$1973482925$WorldAI_Connect_1_3_1_otherRelease`()).content2(), leadingIcon = (`ComposableSingletons$OutboundPickerScreenKt`.INSTANCE.`getLambda$_67192180$WorldAI_Connect_1_3_1_otherRelease`()).content2(),
            )
            // The error shows only when no outbounds are listed; otherwise the last list stays on
            // screen without it.
            if (error != null && outbounds.isEmpty()) {
                Text(error, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
            }
            // The empty default entry always comes first and is never filtered out. For example,
            // the query "hk" keeps "HK-01" and "proxy-hk", and an empty query keeps every tag.
            val shown = listOf("") + outbounds.filter { query.value.isEmpty() || it.contains(query.value, ignoreCase = true) }
            LazyColumn {
                // Tags are the item keys, so each tag must appear only once in the shown list.
                items(shown, key = { it }) { tag ->
                    @Suppress("UNCHECKED_CAST")
                    (PickerLambda(0, tag, nav) as @Composable LazyItemScope.() -> Unit).invoke(this)
                }
            }
        }
    }
}

/** One outbound row; the empty tag is the default route. */
@Composable
fun outboundItem(tag: String, nav: NavController, scope: LazyItemScope) {
    // The selected argument is read from the current back-stack entry; rows that do not match it
    // are drawn by OutboundPickerLambda without a check.
    if (nav.currentBackStackEntry?.arguments?.getString("selected") != tag) {
        OutboundPickerLambda(tag.ifEmpty { stringResource(R.string.tool_outbound_default) }, { pickOutbound(nav, tag) }, 0, 0).content2()()
        return
    }
    // Only the selected row reaches this point, so the check icon's condition repeats the outer
    // test and holds here.
    ListItem(
        headlineContent = { Text(tag.ifEmpty { stringResource(R.string.tool_outbound_default) }) },
        trailingContent = { if (nav.currentBackStackEntry?.arguments?.getString("selected") == tag) Icon(Icons.Filled.Check, null) },
        modifier = Modifier.clickable { pickOutbound(nav, tag) },
    )
}

/** Hands the tag back to the screen that opened the picker and closes it. */
fun pickOutbound(nav: NavController, tag: String) {
    // previousBackStackEntry is null when the picker is the first entry; the tag is then not
    // stored, but the picker still pops.
    nav.previousBackStackEntry?.savedStateHandle?.set(OUTBOUND_RESULT_KEY, tag)
    // Popping returns to the screen that opened the picker, which can read the result from its
    // SavedStateHandle.
    nav.popBackStack()
}

/**
 * JvmName sets the JVM-level names these handlers are known by.
 */
@JvmName("emptyAction") fun outboundPickerEmptyAction() {}
@JvmName("onSearchQueryChange") fun onOutboundQueryChange(state: androidx.compose.runtime.MutableState<String>, value: String) { state.value = value }

/** Follows the running config's outbounds while the picker shows. */
fun lifecycleEffect(viewModel: OutboundPickerViewModel, scope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult {
    // Subscribing on entry and unsubscribing in onDispose limits updates to the time the picker is
    // on screen.
    viewModel.subscribe()
    return scope.onDispose { viewModel.unsubscribe() }
}

/** One choice of the picker: its label, picked by a tap. */
@Composable
fun optionRow(label: String, onClick: () -> Unit) {
    // The whole row takes the click, not only its label.
    ListItem(headlineContent = { Text(label) }, modifier = Modifier.clickable(onClick = onClick))
}
