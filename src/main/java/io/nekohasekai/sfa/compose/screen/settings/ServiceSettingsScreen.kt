/*
 * Shows VPN permission status with a request button while it is missing, a link to the system VPN
 * settings, the service uptime when a start time can be read, and the start-on-boot switch.
 * Permission state is read once with VpnService.prepare, where null means consent is already held,
 * and is refreshed by the activity-result callback. The request flows from launcherItemContent to
 * onLaunchRequest to the launcher to onServiceResult. The switch sets its Compose state at once,
 * writes Settings.startOnBoot on the IO dispatcher, and then reports through onSaved, which
 * records the value in saved.
 */
package io.nekohasekai.sfa.compose.screen.settings

import io.nekohasekai.sfa.utils.CommandTarget
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.provider.Settings.ACTION_VPN_SETTINGS
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import io.nekohasekai.sfa.R
import io.nekohasekai.sfa.compose.screen.privilegesettings.PrivilegeStatusBarAction
import io.nekohasekai.sfa.database.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Service settings: the system VPN settings, the VPN permission, start on boot. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceSettingsScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // VpnService.prepare returns null when the app already holds VPN consent, so true means
    // granted.
    val granted = remember { mutableStateOf(VpnService.prepare(context) == null) }
    val startOnBoot = remember { mutableStateOf(Settings.startOnBoot) }
    // Stays null until the first toggle finishes saving. It then holds the last value written.
    val saved = remember { mutableStateOf<Boolean?>(null) }
    @Suppress("UNCHECKED_CAST")
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ServiceSettingsLambda(context, granted) as (ActivityResult) -> Unit,
    )
    Scaffold(topBar = SettingsScreenContentLambda(navController, 13).content()) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            ListItem(
                headlineContent = ComposableSingletonsLambda(17).content(),
                supportingContent = { Text(stringResource(if (granted.value) R.string.service_vpn_permission_granted else R.string.service_vpn_permission_missing)) },
            )
            // The request row shows only while consent is missing. It disappears as soon as
            // onServiceResult sets granted to true.
            if (!granted.value) {
                @Suppress("UNCHECKED_CAST")
                val request = ScreenContentAction(2, context, launcher) as @Composable ColumnScope.() -> Unit
                request()
            }
            // The callback passed here is the onSaved that scopedServiceContent and
            // onServiceToggleChanged receive.
            @Suppress("UNCHECKED_CAST")
            val rest = ProfileAndServiceLambda(context, scope, { value: Boolean -> saved.value = value }, startOnBoot) as @Composable ColumnScope.() -> Unit
            rest()
        }
    }
}

/** The row that asks for the VPN permission. */
@Composable
fun launcherItemContent(context: Context, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, scope: ColumnScope) {
    TextButton(onClick = ContextHostAction(context, launcher).asUnit(), modifier = Modifier.padding(horizontal = 8.dp), content = ComposableSingletonsDispatcher(22).rowContent())
}

/** The start-on-boot switch. */
@Composable
fun scopedServiceContent(scope: CoroutineScope, onSaved: (Boolean) -> Unit, startOnBoot: MutableState<Boolean>) {
    // The switch passes the new value. The row click passes the negation of the current value, so
    // both paths call toggle the same way.
    @Suppress("UNCHECKED_CAST")
    val toggle = SettingsToggleAction(scope, startOnBoot, onSaved, 1) as (Boolean) -> Unit
    ListItem(
        headlineContent = { Text(stringResource(R.string.service_start_on_boot)) },
        trailingContent = { Switch(checked = startOnBoot.value, onCheckedChange = toggle) },
        modifier = Modifier.clickable { toggle(!startOnBoot.value) },
    )
}

/** Stores the switch, then tells [onSaved]. */
fun onServiceToggleChanged(scope: CoroutineScope, startOnBoot: MutableState<Boolean>, onSaved: (Boolean) -> Unit, value: Boolean) {
    // The state changes first, so the switch moves at once. The Settings write runs on IO, and
    // onSaved runs only after the write returns, back on the scope's dispatcher.
    startOnBoot.value = value
    scope.launch {
        withContext(Dispatchers.IO) { Settings.startOnBoot = value }
        onSaved(value)
    }
}

/** Asks for the VPN permission when the app lacks it. */
fun onLaunchRequest(context: Context, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    // prepare returns a consent intent only when consent is needed. On null nothing is launched
    // and no result arrives.
    VpnService.prepare(context)?.let { launcher.launch(it) }
}

/** The permission request's answer. */
fun onServiceResult(context: Context, granted: MutableState<Boolean>, result: ActivityResult) {
    // Counts as granted when the dialog returned OK or when prepare now returns null. For example,
    // a cancelled dialog still yields true if consent was given in the meantime.
    granted.value = result.resultCode == Activity.RESULT_OK || VpnService.prepare(context) == null
}

/** Opens the system's VPN settings. */
fun onOpenSystemSettings(context: Context) {
    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
    context.startActivity(Intent(ACTION_VPN_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * The JVM name is scoped to this file's generated class, as with the same name in
 * RemoteControlScreen.kt.
 */
@JvmName("onNavigateBack")
fun serviceSettingsBack(navController: NavController) {
    navController.navigateUp()
}

/** A tap on a text with links: opens the URL annotated at [offset]. */
fun onServiceOptionSelected(text: androidx.compose.ui.text.AnnotatedString, context: Context, offset: Int) {
    // Looks up annotations tagged "URL" covering only the tapped offset. The first match is
    // opened, and a tap outside any link does nothing.
    text.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { openBrowser(context, it.item) }
}

/** The screen as ComposeScreenLambda (kind 2) recomposes it; it reads the service itself, so [connection] and [status] go unused. */
@Composable
@androidx.compose.runtime.NonSkippableComposable
fun recomposeServiceSettings(navController: NavController, connection: io.nekohasekai.sfa.bg.ServiceConnection, status: io.nekohasekai.sfa.constant.Status, changed: Int, default: Int) =
    ServiceSettingsScreen(navController)
// ---- fixed parts (ComposableSingletonsLambda 17..19 and ComposableSingletonsDispatcher 22/23 draw them) ----

@Composable fun serviceTitle() = Text(stringResource(R.string.settings_service))
/**
 * Fixed pieces with no state; the two RowScope extensions can serve directly as TextButton
 * content.
 */
@Composable fun serviceBackIcon() = Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_back))
@Composable fun vpnPermissionTitle() = Text(stringResource(R.string.service_vpn_permission))
@Composable fun RowScope.vpnPermissionRequestLabel() = Text(stringResource(R.string.service_vpn_permission_request))
@Composable fun RowScope.systemVpnSettingsLabel() = Text(stringResource(R.string.service_system_vpn_settings))

/** The top bar (SettingsScreenContentLambda 13). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun serviceTopBar(navController: NavController) {
    // The title comes from ComposableSingletonsLambda(19), and the navigation icon from
    // SettingsScreenContentLambda kind 14.
    TopAppBar(title = ComposableSingletonsLambda(19).content(), navigationIcon = SettingsScreenContentLambda(navController, 14).content())
}

/** The back button (SettingsScreenContentLambda 14). */
@Composable
fun serviceBackButton(navController: NavController) {
    // The back button's click comes from SettingsHostAction kind 13, and its icon from
    // ComposableSingletonsLambda(18).
    IconButton(onClick = SettingsHostAction(navController, 13).asUnit(), content = ComposableSingletonsLambda(18).content())
}

/** The system VPN settings, how long the service has run (while it runs), and start on boot (ProfileAndServiceLambda kind 1). */
@Composable
fun serviceOptionsContent(context: Context, scope: CoroutineScope, onSaved: (Boolean) -> Unit, startOnBoot: MutableState<Boolean>, column: ColumnScope) {
    // A SettingsRow with no summary, so only the title line shows.
    SettingsRow(stringResource(R.string.service_system_vpn_settings), onClick = ContextLinkAction(context, 3).asUnit())
    // Read once per composition entry. runCatching turns any failure to reach the standalone
    // client into 0, which hides the uptime row.
    val startedAt = remember { runCatching { CommandTarget.standaloneClient().startedAt }.getOrDefault(0L) }
    // Only a positive start time shows the row, so both 0 from a failure and 0 reported by the
    // client hide it.
    if (startedAt > 0L) {
        ListItem(
            headlineContent = PrivilegeStatusBarAction(stringResource(R.string.service_uptime), Modifier, 0, 0, 2).content(),
            trailingContent = ServiceStatusBarLambda(startedAt, Modifier, 0, 0).content(),
        )
    }
    // The start-on-boot part comes last, built from SettingsScopeAction kind 1 and invoked
    // directly as a composable.
    @Suppress("UNCHECKED_CAST")
    (SettingsScopeAction(scope, startOnBoot, onSaved, 1) as @Composable () -> Unit)()
}
