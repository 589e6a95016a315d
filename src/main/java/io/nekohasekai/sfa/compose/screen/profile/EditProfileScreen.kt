package io.nekohasekai.sfa.compose.screen.profile

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.screen.connections.ConnectionsActionWrapper

/*
 * The edit-profile form: name, icon (a quick pick in a dialog, or the icon screen), and for a remote profile its link, automatic update and
 * interval, with Update now; Save writes the form; the config itself opens in the editor. Leaving
 * with unsaved edits asks first.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileScreen(viewModel: EditProfileViewModel, profileId: Long, onBack: () -> Unit, onSelectIcon: () -> Unit, onEditContent: (Long) -> Unit) {
    LaunchedEffect(profileId) { viewModel.loadProfile(profileId) }
    val uiState = viewModel.uiState.collectAsState(); val state by uiState
    val unsavedDialog = remember { mutableStateOf(false) }
    val iconDialog = remember { mutableStateOf(false) }
    val leave = { if (state.hasChanges) unsavedDialog.value = true else onBack() }
    BackHandler(onBack = leave)
    Scaffold(
        topBar = {
            TopAppBar(
                title = `ComposableSingletons$EditProfileScreenKt`.INSTANCE.editProfileTitleLambda.content(),
                navigationIcon = {
                    IconButton(onClick = leave, content = `ComposableSingletons$EditProfileScreenKt`.INSTANCE.backIconLambda.content())
                },
                actions = {
                    io.nekohasekai.sfa.compose.base.CallbackComposableLambda(6) { viewModel }.content()()
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                value = state.name,
                onValueChange = viewModel::updateName,
                label = `ComposableSingletons$EditProfileScreenKt`.INSTANCE.profileNameLabelLambda.content(),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            ListItem(
                headlineContent = textOf(R.string.profile_icon),
                supportingContent = { Text(IconCatalogue.find(state.icon)?.label ?: stringResource(R.string.default_text)) },
                leadingContent = { IconCatalogue.find(state.icon)?.let { Icon(it.imageVector, null) } },
                trailingContent = {
                    OutlinedButton(onClick = { iconDialog.value = true }, content = rowTextOf(R.string.select_icon))
                },
                modifier = Modifier.clickable(onClick = onSelectIcon),
            )
            io.nekohasekai.sfa.compose.base.CallbackComposableLambda(5) { viewModel }.content()()
            Button(onClick = { onEditContent(profileId) }, modifier = Modifier.fillMaxWidth(), content = rowTextOf(R.string.profile_edit_content))
        }
    }
    if (iconDialog.value) {
        IconSelectionDialog(
            selected = state.icon,
            onSelect = { viewModel.updateIcon(it); iconDialog.value = false },
            onDismiss = { iconDialog.value = false },
        )
    }
    state.errorMessage?.let { message ->
        AlertDialog(
            onDismissRequest = viewModel::dismissError,
            confirmButton = { TextButton(onClick = viewModel::dismissError, content = rowTextOf(R.string.ok)) },
            text = { Text(message) },
        )
    }
    if (unsavedDialog.value) {
        @Suppress("UNCHECKED_CAST")
        AlertDialog(
            onDismissRequest = { unsavedDialog.value = false },
            title = `ComposableSingletons$EditProfileScreenKt`.INSTANCE.unsavedChangesTitleLambda.content(),
            text = `ComposableSingletons$EditProfileScreenKt`.INSTANCE.unsavedChangesMessageLambda.content(),
            confirmButton = {
                TextButton(onClick = ConnectionsActionWrapper(onBack, unsavedDialog, 3) as () -> Unit, content = `ComposableSingletons$EditProfileScreenKt`.INSTANCE.discardLabelLambda.rowContent())
            },
            dismissButton = { TextButton(onClick = { unsavedDialog.value = false }, content = `ComposableSingletons$EditProfileScreenKt`.INSTANCE.cancelLabelLambda.rowContent()) },
        )
    }
}

/**
 * Closes the dialog, then runs the chosen button's action (an extension on the action, so that it
 * stands beside the content editor's function of the same name and parameters in this package).
 */
fun Function0<*>.dismissAndInvoke(state: MutableState<Boolean>) {
    state.value = false
    invoke()
}

/*
 * The text of the string [id] as content. These lambdas capture [id]: a composable lambda of this package's
 * screens that captures nothing would make the compiler write a singletons class of its own under the
 * name of the screen's first-commit ComposableSingletons class.
 */
internal fun textOf(id: Int): @Composable () -> Unit = { Text(stringResource(id)) }

internal fun rowTextOf(id: Int): @Composable RowScope.() -> Unit = { Text(stringResource(id)) }

/**
 * A first-commit lambda class as content. The generic cast leaves out Kotlin's arity check, which a
 * ComposableLambdaImpl (a Function2 as well as a Function3) would fail as a RowScope lambda.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asLambda(): T = this as T

internal fun Any.content(): @Composable () -> Unit = asLambda()

internal fun Any.rowContent(): @Composable RowScope.() -> Unit = asLambda()

/**
 * A remote profile's part of the form (ConnectionsMultiContent kind 2): its link, automatic update and
 * interval, when it was last updated (in [context]'s date and time format) and Update now.
 */
@Composable
fun editContent(viewModel: EditProfileViewModel, uiState: androidx.compose.runtime.State<EditProfileUiState>, context: android.content.Context, scope: androidx.compose.foundation.layout.ColumnScope): Any {
    val state = uiState.value
    OutlinedTextField(
        value = state.remoteURL,
        onValueChange = viewModel::updateRemoteURL,
        label = `ComposableSingletons$EditProfileScreenKt`.INSTANCE.profileUrlLabelLambda.content(),
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    Row(Modifier.toggleable(state.autoUpdate, onValueChange = viewModel::updateAutoUpdate), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.profile_auto_update), Modifier.weight(1f))
        Switch(checked = state.autoUpdate, onCheckedChange = null)
    }
    if (state.autoUpdate) {
        OutlinedTextField(
            value = state.autoUpdateInterval,
            onValueChange = viewModel::updateAutoUpdateInterval,
            label = `ComposableSingletons$EditProfileScreenKt`.INSTANCE.autoUpdateIntervalLabelLambda.content(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(R.string.profile_last_updated) + "：" +
                (state.lastUpdated?.let { android.text.format.DateFormat.getDateFormat(context).format(it) + " " + android.text.format.DateFormat.getTimeFormat(context).format(it) } ?: "—"),
            Modifier.weight(1f),
            style = MaterialTheme.typography.bodySmall,
        )
        OutlinedButton(onClick = viewModel::updateNow, enabled = !state.isUpdating, content = rowTextOf(R.string.profile_update_now))
    }
    return Unit
}

// ---- parts of the form as the first commit's CallbackComposableLambda draws them (5, 6), given the view model ----

/** A remote profile's fields: its link, automatic update and interval, when it was last updated, Update now. */
@Composable
fun createProfileForm(viewModel: () -> EditProfileViewModel): Any {
    val vm = viewModel()
    val uiState = vm.uiState.collectAsState(); val state by uiState
    if (state.isRemote) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            (io.nekohasekai.sfa.compose.screen.connections.ConnectionsMultiContent(vm, uiState, androidx.compose.ui.platform.LocalContext.current, 2) as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit)(this)
        }
    }
    return Unit
}

/** The top bar's Save: enabled while the form has unsaved changes. */
@Composable
fun createSaveButton(viewModel: () -> EditProfileViewModel): Any {
    val vm = viewModel()
    val state by vm.uiState.collectAsState()
    TextButton(onClick = vm::save, enabled = state.hasChanges && !state.isSaving, content = rowTextOf(R.string.save))
    return Unit
}
