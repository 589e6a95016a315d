/*
 * Holds the form's fields in saveable Compose state and checks them in create(). It then builds
 * the profile through ProfileImportHandler's companion functions on a coroutine and passes the
 * result to onCreated. Picking a config file goes through importProfile instead, which shares the
 * same error-message and dialog states. Name and type are kept as MutableState objects so they can
 * be handed to CallbackComposableLambda, while url, auto-update and interval are plain delegated
 * fields. Any failure from validation, creation or import sets the message first and then raises
 * the dialog drawn at the end.
 */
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
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import io.nekohasekai.sfa.compose.base.CallbackComposableLambda
import io.nekohasekai.sfa.compose.base.SelectableMessageDialog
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
    // The state object itself is kept alongside the delegate, because the form passes the object,
    // not its value, to the name field.
    val nameState = rememberSaveable { mutableStateOf(args.name) }
    val name by nameState
    val typeState = rememberSaveable { mutableStateOf(if (args.url.isEmpty()) TypedProfile.Type.Local else TypedProfile.Type.Remote) }
    val type by typeState
    var url by rememberSaveable { mutableStateOf(args.url) }
    var autoUpdate by rememberSaveable { mutableStateOf(true) }
    // The interval is held as text for its field, starting at "15", and is only turned into a
    // number at creation.
    var interval by rememberSaveable { mutableStateOf(ProfileImportHandler.DEFAULT_INTERVAL.toString()) }
    // These states are not saveable, so a recreated screen starts with the button enabled and no
    // dialog.
    var creating by remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val showErrorDialog = remember { mutableStateOf(false) }
    // A cancelled picker returns a null uri, and then nothing happens.
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch { importProfile(importHandler, uri, navController, errorMessage, showErrorDialog) }
    }
    // The strings are read here during composition, because fail() runs from a click handler where
    // stringResource cannot be called.
    val nameRequired = stringResource(R.string.profile_name_required)
    val urlRequired = stringResource(R.string.profile_url_required)
    fun fail(message: String) {
        errorMessage.value = message
        showErrorDialog.value = true
    }
    // The checks run in order and the first failure returns. A blank name such as "  " wins over a
    // missing link, and a Local profile never needs a url.
    fun create() {
        when {
            name.isBlank() -> return fail(nameRequired)
            type == TypedProfile.Type.Remote && url.isBlank() -> return fail(urlRequired)
        }
        // This disables the button until the coroutine finishes, so a second tap cannot start a
        // second creation.
        creating = true
        scope.launch {
            // Failures from config checking, fetching or writing are caught here and become the
            // dialog's message.
            val result = runCatching {
                if (type == TypedProfile.Type.Local) {
                    // A local profile starts from EMPTY_CONFIG, which createLocalProfile does not
                    // check.
                    ProfileImportHandler.createLocalProfile(name.trim(), ProfileImportHandler.EMPTY_CONFIG)
                } else {
                    ProfileImportHandler.createRemoteProfile(
                        name.trim(), url.trim(), autoUpdate,
                        interval.toIntOrNull() ?: ProfileImportHandler.DEFAULT_INTERVAL,
                    )
                }
            }
            // The flag is cleared before the result is handled, so the button comes back after
            // both success and failure.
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
            // The supplier hands over nameState itself, so whatever the constructed lambda renders
            // can write the name back into the state that create() reads.
            CallbackComposableLambda(1) { nameState }.content()()
            CallbackComposableLambda(2) { typeState }.content()()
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
                // The whole row toggles. The Switch gets a null onCheckedChange so it does not
                // handle the same tap a second time.
                Row(Modifier.toggleable(autoUpdate, onValueChange = { autoUpdate = it }), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.profile_auto_update), Modifier.weight(1f))
                    Switch(checked = autoUpdate, onCheckedChange = null)
                }
                // Hiding the field keeps its value, so turning auto-update back on shows the
                // earlier interval.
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
    // Dismissing the dialog only hides it. The old message stays until the next fail() replaces
    // it.
    if (showErrorDialog.value) {
        SelectableMessageDialog(stringResource(R.string.error_title), errorMessage.value.orEmpty()) { showErrorDialog.value = false }
    }
}

/** The name field (CallbackComposableLambda index 1) over the form's name. */
@Composable
fun createNameField(name: () -> MutableState<String>): Any {
    // The supplier is called once per composition, and edits go straight into the returned state.
    val state = name()
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(stringResource(R.string.profile_name)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    return Unit
}

/** The type chips (CallbackComposableLambda index 2): a local or a remote profile. */
@Composable
fun createTypeSelector(type: () -> MutableState<TypedProfile.Type>): Any {
    val state = type()
    Text(stringResource(R.string.profile_type))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A chip counts as selected when the state matches its type. Tapping the selected chip
        // writes the same value again and changes nothing.
        FilterChip(state.value == TypedProfile.Type.Local, { state.value = TypedProfile.Type.Local }, { Text(stringResource(R.string.profile_type_local)) })
        FilterChip(state.value == TypedProfile.Type.Remote, { state.value = TypedProfile.Type.Remote }, { Text(stringResource(R.string.profile_type_remote)) })
    }
    return Unit
}

/**
 * An unchecked cast that lets the form invoke the constructed CallbackComposableLambda objects in
 * place as composable content.
 */
@Suppress("UNCHECKED_CAST")
private fun Any.content() = this as @Composable () -> Unit
