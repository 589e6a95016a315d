package io.nekohasekai.sfa.compose.screen.configuration

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.toggleable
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
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.importProfile
import io.nekohasekai.sfa.compose.navigation.NewProfileArgs
import io.nekohasekai.sfa.database.Profile
import io.nekohasekai.sfa.database.TypedProfile
import kotlinx.coroutines.launch

/*
 * The new-profile form: a name and a type; a local profile starts empty or comes from a config
 * file, a remote one is fetched from its link (with automatic updates every so many minutes). The
 * name (and for a remote profile the link) must be given; failures show in the error dialog.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewProfileScreen(args: NewProfileArgs, navController: NavController, onCreated: (Profile) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val importHandler = remember(context) { ProfileImportHandler(context) }
    var name by rememberSaveable { mutableStateOf(args.name) }
    var type by rememberSaveable { mutableStateOf(if (args.url.isEmpty()) TypedProfile.Type.Local else TypedProfile.Type.Remote) }
    var url by rememberSaveable { mutableStateOf(args.url) }
    var autoUpdate by rememberSaveable { mutableStateOf(true) }
    var interval by rememberSaveable { mutableStateOf(ProfileImportHandler.DEFAULT_INTERVAL.toString()) }
    var creating by remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val showErrorDialog = remember { mutableStateOf(false) }
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch { importProfile(importHandler, uri, navController, errorMessage, showErrorDialog) }
    }
    val nameRequired = stringResource(R.string.profile_name_required)
    val urlRequired = stringResource(R.string.profile_url_required)
    fun fail(message: String) {
        errorMessage.value = message
        showErrorDialog.value = true
    }
    fun create() {
        when {
            name.isBlank() -> return fail(nameRequired)
            type == TypedProfile.Type.Remote && url.isBlank() -> return fail(urlRequired)
        }
        creating = true
        scope.launch {
            val result = runCatching {
                if (type == TypedProfile.Type.Local) {
                    ProfileImportHandler.createLocalProfile(name.trim(), ProfileImportHandler.EMPTY_CONFIG)
                } else {
                    ProfileImportHandler.createRemoteProfile(
                        name.trim(), url.trim(), autoUpdate,
                        interval.toIntOrNull() ?: ProfileImportHandler.DEFAULT_INTERVAL,
                    )
                }
            }
            creating = false
            result.onSuccess(onCreated).onFailure { fail(it.message ?: it.toString()) }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.title_new_profile)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                value = name,
                onValueChange = { name = it },
                label = { Text(stringResource(R.string.profile_name)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Text(stringResource(R.string.profile_type))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(type == TypedProfile.Type.Local, { type = TypedProfile.Type.Local }, { Text(stringResource(R.string.profile_type_local)) })
                FilterChip(type == TypedProfile.Type.Remote, { type = TypedProfile.Type.Remote }, { Text(stringResource(R.string.profile_type_remote)) })
            }
            if (type == TypedProfile.Type.Local) {
                OutlinedButton(onClick = { pickFile.launch(arrayOf("application/json", "text/plain", "*/*")) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.profile_source_import))
                }
            } else {
                OutlinedTextField(
                    value = url,
                    onValueChange = { url = it },
                    label = { Text(stringResource(R.string.profile_url)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                    modifier = Modifier.fillMaxWidth(),
                )
                Row(Modifier.toggleable(autoUpdate, onValueChange = { autoUpdate = it }), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.profile_auto_update), Modifier.weight(1f))
                    Switch(checked = autoUpdate, onCheckedChange = null)
                }
                if (autoUpdate) {
                    OutlinedTextField(
                        value = interval,
                        onValueChange = { interval = it.filter(Char::isDigit) },
                        label = { Text(stringResource(R.string.profile_auto_update_interval)) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            Button(onClick = ::create, enabled = !creating, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (type == TypedProfile.Type.Local) R.string.profile_source_create else R.string.profile_create))
            }
        }
    }
    if (showErrorDialog.value) {
        AlertDialog(
            onDismissRequest = { showErrorDialog.value = false },
            text = { Text(errorMessage.value.orEmpty()) },
            confirmButton = { TextButton(onClick = { showErrorDialog.value = false }) { Text(stringResource(R.string.ok)) } },
        )
    }
}
