package io.nekohasekai.sfa.compose.screen.settings

import io.nekohasekai.sfa.compose.LazyParamsSupplier
import io.nekohasekai.sfa.compose.ToggleScreenDispatch
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.database.ProfileManager
import io.nekohasekai.sfa.database.RemoteServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ProfileUrlLabel() {
    Text(stringResource(R.string.profile_url))
}

@Composable
internal fun ProfileInputRequiredLabel() {
    Text(stringResource(R.string.profile_input_required))
}

@Composable
internal fun RemoteOptionalPlaceholder() {
    Text(stringResource(R.string.remote_optional))
}

/**
 * Shows the same remote_optional text as RemoteOptionalPlaceholder; the label and placeholder
 * slots each take their own composable.
 */
@Composable
internal fun RemoteOptionalLabel() {
    Text(stringResource(R.string.remote_optional))
}

@Composable
internal fun RemoteSecretLabel() {
    Text(stringResource(R.string.remote_secret))
}

/**
 * Extension on RowScope, so it can only be called where a RowScope receiver is in scope.
 */
@Composable
internal fun RowScope.SaveLabel() {
    Text(stringResource(R.string.save))
}

/**
 * The content description lets screen readers announce this icon as the back action.
 */
@Composable
internal fun BackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.content_description_back))
}

@Composable
internal fun ProfileNameLabel() {
    Text(stringResource(R.string.profile_name))
}

/** Adds a remote server ([serverId] -1) or edits the stored one: name, URL (required), secret (optional). */
@Composable
fun EditRemoteServerScreen(navController: NavController, serverId: Long = -1L) {
    val scope = rememberCoroutineScope()
    val server = remember { mutableStateOf<RemoteServer?>(null) }
    val name = remember { mutableStateOf("") }
    val url = remember { mutableStateOf("") }
    val secret = remember { mutableStateOf("") }
    val urlError = remember { mutableStateOf(false) }
    val edited = remember { mutableStateOf(false) }
    LaunchedEffect(serverId) {
        if (serverId >= 0) {
            ProfileManager.remoteServers.get(serverId)?.let {
                server.value = it
                name.value = it.name
                url.value = it.url
                secret.value = it.secret
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    Scaffold(topBar = RemoteServerToggleLambda(0, navController, serverId < 0) as @Composable () -> Unit) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = name.value,
                onValueChange = AppSettingsStringAction(name, edited, urlError) as (String) -> Unit,
                label = SettingsPreviewDispatcher(8).content(),
                placeholder = SettingsRouteContent(url, 14).content(),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = url.value,
                onValueChange = AppSettingsStringLambda(url, urlError, 1) as (String) -> Unit,
                label = SettingsPreviewDispatcher(10).content(),
                isError = urlError.value,
                supportingText = if (urlError.value) SettingsRouteContent(urlError, 12).content() else null,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = secret.value,
                onValueChange = AppSettingsStringAction(secret, edited, urlError) as (String) -> Unit,
                label = SettingsPreviewDispatcher(12).content(),
                placeholder = SettingsRouteContent(secret, 13).content(),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Button(onClick = LazyParamsSupplier(scope, server, name, url, secret, urlError, navController) as () -> Unit, content = ComposableSingletonsDispatcher(8).rowContent())
        }
    }
}

/** The top bar: "add" or "edit" title and the back action. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun editRemoteTopBar(isNew: Boolean, navController: NavController) {
    TopAppBar(
        title = ToggleScreenDispatch(6, isNew) as @Composable () -> Unit,
        navigationIcon = { IconButton(onClick = { editRemoteServerBack(navController) }) { BackIcon() } },
    )
}

/** The URL field: a new value clears the "required" error. */
fun onServerUrlChanged(url: MutableState<String>, urlError: MutableState<Boolean>, value: String) {
    url.value = value
    urlError.value = false
}

/** Name and secret fields: the value is kept, the form counts as edited, the URL error waits for the next save. */
fun onServerFieldChanged(field: MutableState<String>, edited: MutableState<Boolean>, urlError: MutableState<Boolean>, value: String) {
    field.value = value
    edited.value = true
    urlError.value = false
}

/** Saves the server (a new one when [server] holds none; the URL is required) and goes back to the list. */
fun remoteServerAction(
    scope: CoroutineScope,
    server: MutableState<RemoteServer?>,
    name: MutableState<String>,
    url: MutableState<String>,
    secret: MutableState<String>,
    urlError: MutableState<Boolean>,
    navController: NavController,
) {
    if (url.value.isBlank()) {
        urlError.value = true
        return
    }
    scope.launch {
        val stored = server.value
        val row = RemoteServer(id = stored?.id ?: 0L, name = name.value.trim(), url = url.value.trim(), secret = secret.value)
        if (stored != null) ProfileManager.remoteServers.update(row) else ProfileManager.remoteServers.insert(row)
        navController.navigateUp()
    }
}

@JvmName("onNavigateBack")
fun editRemoteServerBack(navController: NavController) {
    navController.navigateUp()
}

/** Closes the edit dialog (SettingsLinkAction 19). */
fun dismissEditDialog(state: MutableState<Boolean>) { state.value = false }

/** The back button (SettingsScreenContentLambda 4). */
@Composable
fun editRemoteBackButton(navController: NavController) {
    IconButton(onClick = SettingsHostAction(navController, 4).asUnit(), content = SettingsPreviewDispatcher(7).content())
}

/** The URL field's "required" note, while the URL is missing. */
@JvmName("EditRemoteServerScreen\$lambda\$0") @Composable
fun urlRequiredText(urlError: MutableState<Boolean>) {
    if (urlError.value) SettingsPreviewDispatcher(11).content()()
}

/** The secret field's "optional" placeholder. */
@JvmName("EditRemoteServerScreen\$lambda\$1") @Composable
fun secretPlaceholder(secret: MutableState<String>) {
    if (secret.value.isEmpty()) SettingsPreviewDispatcher(13).content()()
}

/** The name field's placeholder: the URL, which the list shows for a server without a name. */
@JvmName("EditRemoteServerScreen\$lambda\$2") @Composable
fun namePlaceholder(url: MutableState<String>) {
    if (url.value.isNotEmpty()) Text(url.value) else SettingsPreviewDispatcher(9).content()()
}

/** A field of the form (StringDispatchAction kind 0). */
@JvmName("onValueChanged")
fun editRemoteFieldChanged(field: MutableState<String>, value: String) {
    field.value = value
}

/** The edit page's restarts (ServiceStatusBarLambda kinds 0 and 1): [serverId] -1 adds a server. */
@Composable
fun editRemoteServerRestart(navController: NavController, serverId: Long, changed: Int, default: Int) {
    EditRemoteServerScreen(navController, serverId)
}

/** The top bar's title: "add" for a new server, "edit" for a stored one (ToggleScreenDispatch kind 6). */
@Composable
@JvmName("toggleContent")
fun remoteServerTitle(isNew: Boolean) {
    Text(stringResource(if (isNew) R.string.remote_add else R.string.remote_edit))
}
