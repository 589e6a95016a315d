package io.nekohasekai.sfa.compose.screen.profile

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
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
import java.text.DateFormat

/*
 * The edit-profile form: name, icon, and for a remote profile its link, automatic update and
 * interval, with Update now; Save writes the form; the config itself opens in the editor. Leaving
 * with unsaved edits asks first.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileScreen(viewModel: EditProfileViewModel, profileId: Long, onBack: () -> Unit, onEditContent: (Long) -> Unit) {
    LaunchedEffect(profileId) { viewModel.loadProfile(profileId) }
    val state by viewModel.uiState.collectAsState()
    val unsavedDialog = remember { mutableStateOf(false) }
    val iconDialog = remember { mutableStateOf(false) }
    val leave = { if (state.hasChanges) unsavedDialog.value = true else onBack() }
    BackHandler(onBack = leave)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.title_edit_profile)) },
                navigationIcon = {
                    IconButton(onClick = leave) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back)) }
                },
                actions = {
                    TextButton(onClick = viewModel::save, enabled = state.hasChanges && !state.isSaving) { Text(stringResource(R.string.save)) }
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
                label = { Text(stringResource(R.string.profile_name)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.profile_icon)) },
                supportingContent = { Text(state.icon ?: stringResource(R.string.default_text)) },
                trailingContent = {
                    OutlinedButton(onClick = { iconDialog.value = true }) { Text(stringResource(R.string.select_icon)) }
                },
            )
            if (state.isRemote) {
                OutlinedTextField(
                    value = state.remoteURL,
                    onValueChange = viewModel::updateRemoteURL,
                    label = { Text(stringResource(R.string.profile_url)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.profile_auto_update), Modifier.weight(1f))
                    Switch(checked = state.autoUpdate, onCheckedChange = viewModel::updateAutoUpdate)
                }
                if (state.autoUpdate) {
                    OutlinedTextField(
                        value = state.autoUpdateInterval,
                        onValueChange = viewModel::updateAutoUpdateInterval,
                        label = { Text(stringResource(R.string.profile_auto_update_interval)) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(R.string.profile_last_updated) + "：" +
                            (state.lastUpdated?.let { DateFormat.getDateTimeInstance().format(it) } ?: "—"),
                        Modifier.weight(1f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    OutlinedButton(onClick = viewModel::updateNow, enabled = !state.isUpdating) { Text(stringResource(R.string.profile_update_now)) }
                }
            }
            Button(onClick = { onEditContent(profileId) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.profile_edit_content))
            }
        }
    }
    if (false && iconDialog.value) { // TEMPICON
        /*TEMPICON IconSelectionDialog(
            selected = state.icon,
            onSelect = { viewModel.updateIcon(it); iconDialog.value = false },
            onDismiss = { iconDialog.value = false },
        )*/
    }
    state.errorMessage?.let { message ->
        AlertDialog(
            onDismissRequest = viewModel::dismissError,
            confirmButton = { TextButton(onClick = viewModel::dismissError) { Text(stringResource(R.string.ok)) } },
            text = { Text(message) },
        )
    }
    if (unsavedDialog.value) {
        @Suppress("UNCHECKED_CAST")
        AlertDialog(
            onDismissRequest = { unsavedDialog.value = false },
            title = { Text(stringResource(R.string.unsaved_changes)) },
            text = { Text(stringResource(R.string.unsaved_changes_message)) },
            confirmButton = {
                TextButton(onClick = ConnectionsActionWrapper(onBack, unsavedDialog, 3) as () -> Unit) {
                    Text(stringResource(R.string.discard), color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = { TextButton(onClick = { unsavedDialog.value = false }) { Text(stringResource(android.R.string.cancel)) } },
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
