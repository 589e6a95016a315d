/*
 * Lets the user edit a profile's config text. The screen asks the view model to load the profile
 * by id, collects its UI state, and keeps a local TextFieldValue that follows the view model's
 * content while holding on to the cursor and selection. Typing and the symbol buttons both write
 * the new text locally and then pass it to updateContent, while Format and error dismissal call
 * the view model directly. The same text state object is given to the find bar, which changes only
 * the selection. Back, from the system or the top bar, goes through one check that asks before
 * leaving while the state reports changes.
 */
package io.nekohasekai.sfa.compose.screen.profile

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import app.compose.lambda3.ScreenInvoker
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsActionWrapper
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsTextContent

/*
 * The config editor of a profile: the JSON text with keys for the symbols JSON needs, find in text
 * (previous / next match), Format, and Save, which checks the config first and shows its error.
 * Leaving with unsaved edits asks first.
 */

private val SYMBOLS = listOf("\"", ":", ",", "{", "}", "[", "]")

/** The key of each symbol (drawn by the screen's composable singletons). */
private fun symbolKey(symbol: String): Any = when (symbol) {
    "\"" -> `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.quoteSymbolLambda
    ":" -> `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.colonSymbolLambda
    "," -> `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.commaSymbolLambda
    "{" -> `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.openBraceSymbolLambda
    "}" -> `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.closeBraceSymbolLambda
    "[" -> `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.openBracketSymbolLambda
    else -> `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.closeBracketSymbolLambda
}

/**
 * Screen for one profile. viewModel supplies the state and takes every edit, and onBack is called
 * only once leaving is allowed: at once when there are no changes, or through the dialog's confirm
 * button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileContentScreen(viewModel: EditProfileContentViewModel, profileId: Long, onBack: () -> Unit) {
    // Keyed on profileId, so the load runs on first composition and again only when a different id
    // is passed in.
    LaunchedEffect(profileId) { viewModel.loadProfile(profileId) }
    val state by viewModel.uiState.collectAsState()
    // Kept as a MutableState object, not only as a delegate, because the same object is shared
    // with the find bar below.
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    var text by textState
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // Changes flow one way, from the view model into the field. The value is replaced only when
    // the texts differ, as after a load or Format, and the cursor is collapsed and clamped to the
    // new length. For example, content shortened to 10 characters with the cursor at 25 puts it at
    // 10. When the texts match, the user's selection is kept.
    if (text.text != state.content) text = TextFieldValue(state.content, TextRange(state.content.length.coerceAtMost(text.selection.end)))
    val unsavedDialog = remember { mutableStateOf(false) }
    var searching by remember { mutableStateOf(false) }
    // One exit path for both the nav icon and BackHandler, so neither can skip the unsaved-changes
    // check.
    val leave = { if (state.hasChanges) unsavedDialog.value = true else onBack() }
    BackHandler(onBack = leave)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.profile?.name.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = leave, content = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.backIconLambda.content())
                },
                actions = {
                    val searchText = stringResource(R.string.search)
                    IconButton(onClick = { searching = !searching }) { Icon(Icons.Filled.Search, searchText) }
                    @Suppress("UNCHECKED_CAST")
                    (
                        ConnectionsTextContent(
                            MaterialTheme.colorScheme.primary.toArgb().toLong(), viewModel::save as Function0<*>, Modifier,
                            state.hasChanges && !state.isSaving, 0, 0,
                        ) as @Composable () -> Unit
                        )()
                    TextButton(onClick = viewModel::format, content = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.formatMenuItemLambda.rowContent())
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().imePadding()) {
            // Passed as a read-only State, but the find bar casts it back to MutableState so that
            // it can set the selection.
            val textView: State<TextFieldValue> = textState
            @Suppress("UNCHECKED_CAST")
            AnimatedVisibility(searching) { (ScreenInvoker(focusRequester, scope, focusManager, viewModel, textView, 2) as @Composable AnimatedVisibilityScope.() -> Unit)(this) }
            // The card is shown only while errorMessage is non-null and goes away once
            // dismissError clears it.
            state.errorMessage?.let { message ->
                Card(
                    Modifier.fillMaxWidth().padding(8.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
                ) {
                    // Start padding only, so the dismiss button keeps its own touch area at the
                    // end of the row.
                    Row(Modifier.padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(message, Modifier.weight(1f), color = MaterialTheme.colorScheme.onErrorContainer)
                        IconButton(onClick = viewModel::dismissError, content = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.dismissIconLambda.content())
                    }
                }
            }
            // Each edit sets the local value first, which keeps the selection, then pushes the
            // text. The check above then finds matching text and leaves the value alone.
            OutlinedTextField(
                value = text,
                onValueChange = { text = it; viewModel.updateContent(it.text) },
                modifier = Modifier.weight(1f).fillMaxWidth().padding(8.dp),
                textStyle = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
                label = textOf(R.string.profile_content),
            )
            // Horizontal scroll lets the seven symbol buttons fit on narrow screens.
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                for (symbol in SYMBOLS) {
                    // Replaces the current selection, or inserts at a collapsed cursor, then puts
                    // the cursor right after the symbol. For example, "ab" with the cursor at 1
                    // and ":" gives "a:b" with the cursor at 2, and "ab" fully selected gives ":"
                    // with the cursor at 1.
                    TextButton(onClick = {
                        val inserted = text.text.replaceRange(text.selection.min, text.selection.max, symbol)
                        text = TextFieldValue(inserted, TextRange(text.selection.min + symbol.length))
                        viewModel.updateContent(inserted)
                    }, content = symbolKey(symbol).rowContent())
                }
            }
        }
    }
    // The dialog's flag is reset by a tap outside and by Cancel, and the confirm button receives
    // both onBack and the flag.
    if (unsavedDialog.value) {
        @Suppress("UNCHECKED_CAST")
        AlertDialog(
            onDismissRequest = { unsavedDialog.value = false },
            title = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.unsavedChangesTitleLambda.content(),
            text = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.unsavedChangesMessageLambda.content(),
            confirmButton = {
                TextButton(onClick = ConnectionsActionWrapper(onBack, unsavedDialog, 2) as () -> Unit, content = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.discardLabelLambda.rowContent())
            },
            dismissButton = { TextButton(onClick = { unsavedDialog.value = false }, content = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.cancelLabelLambda.rowContent()) },
        )
    }
}

/**
 * The find bar (ScreenInvoker kind 2): the query, and the previous / next match selected in the editor's
 * [textState]; the field takes the focus when the bar opens, and a search from the keyboard drops it.
 */
@Composable
fun editProfileContentItems(focusRequester: FocusRequester, scope: CoroutineScope, focusManager: FocusManager, viewModel: EditProfileContentViewModel, textState: State<TextFieldValue>, visibility: AnimatedVisibilityScope): Any {
    // The query lives only in this bar's composition and is never sent to the view model.
    var query by remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    val editor = textState as MutableState<TextFieldValue>
    // Read once per composition, so select works on the text and selection as they were when the
    // bar last recomposed.
    val text = editor.value
    fun select(forward: Boolean) {
        // An empty query would match at every position, so nothing is selected.
        if (query.isEmpty()) return
        // Forward searches from the end of the current selection, so the current match is skipped.
        // Backward starts one before its start, and this is -1 when the selection begins at 0.
        val from = if (forward) text.selection.end else text.selection.start - 1
        val index = if (forward) {
            // Wraps to the first match when nothing lies after the cursor. For "abcabc" with query
            // "bc" and selection 4..6, the search from 6 fails and wraps to 1.
            text.text.indexOf(query, from, ignoreCase = true).takeIf { it >= 0 } ?: text.text.indexOf(query, ignoreCase = true)
        } else {
            // The from >= 0 check stops the clamped start of 0 from finding a match at 0 itself.
            // Otherwise the search wraps to the last match. From selection 4..6 in "abcabc", from
            // is 3 and the match found is 1.
            text.text.lastIndexOf(query, from.coerceAtLeast(0), ignoreCase = true).takeIf { it >= 0 && from >= 0 }
                ?: text.text.lastIndexOf(query, ignoreCase = true)
        }
        // Sets only the selection, so the text still equals the view model's content and no update
        // is pushed.
        if (index >= 0) editor.value = text.copy(selection = TextRange(index, index + query.length))
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The keyboard's search action jumps forward once and then drops the focus, which hides
        // the keyboard so the match is visible.
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { select(true); focusManager.clearFocus() }),
            label = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.searchLabelLambda.content(),
            placeholder = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.searchPlaceholderLambda.content(),
            leadingIcon = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.searchIconLambda.content(),
            trailingIcon = {
                if (query.isNotEmpty()) {
                    // Clears only the query, and the editor's selection stays where it was.
                    IconButton(onClick = { query = "" }, content = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.clearIconLambda.content())
                }
            },
        )
        // Matching ignores case in both directions.
        IconButton(onClick = { select(false) }, content = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.previousIconLambda.content())
        IconButton(onClick = { select(true) }, content = `ComposableSingletons$EditProfileContentScreenKt`.INSTANCE.nextIconLambda.content())
    }
    // Runs once when the bar enters composition, after the focusRequester modifier above has been
    // attached, so the field can take the focus.
    LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    return Unit
}

/** A text button in [color] (ARGB) saying Save; disabled unless [enabled]. */
@Composable
@NonSkippableComposable
fun colorButtonRestart(color: Long, onClick: Function0<*>, modifier: Modifier, enabled: Boolean, changed: Int, default: Int) {
    TextButton(onClick = { onClick() }, modifier = modifier, enabled = enabled) {
        // toInt keeps the low 32 bits, so an ARGB Int widened to Long comes back unchanged. When
        // disabled, Unspecified lets the button's own disabled color apply.
        Text(stringResource(R.string.save), color = if (enabled) Color(color.toInt()) else Color.Unspecified)
    }
}

/** Closes the dialog, then runs the chosen button's action. */
fun dismissAndInvoke(action: Function0<*>, state: MutableState<Boolean>) {
    // The flag is cleared first, so the dialog is gone even if the action leaves the screen or
    // throws.
    state.value = false
    action()
}
