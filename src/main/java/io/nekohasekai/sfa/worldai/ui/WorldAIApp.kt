/*
 * Builds the app's root screen from three parts: a scaffold with a top bar, a four-tab bottom bar
 * and the selected tab's content, and two dialogs drawn over it. All of these read one snapshot of
 * the activity view model's state. The view model supplies messages and takes the TCP-fallback
 * answers. The update dialog reads the process-wide UpdateState and remembers which version code
 * was answered. The small composables after it supply titles, labels and update texts, and the
 * last two functions record an answer to the update dialog.
 */
package io.nekohasekai.sfa.worldai.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import io.nekohasekai.sfa.compose.AllNodeDiagnosticsRunner
import io.nekohasekai.sfa.compose.ConfirmTcpFallbackRef
import io.nekohasekai.sfa.compose.DiagnosticsRunner
import io.nekohasekai.sfa.compose.DismissTcpFallbackRef
import io.nekohasekai.sfa.compose.MainActivity
import io.nekohasekai.sfa.compose.NodeSelector
import io.nekohasekai.sfa.compose.OpenAppUpdateRef
import io.nekohasekai.sfa.compose.RouteSelector
import io.nekohasekai.sfa.compose.RunNodeDiagnosticsRef
import io.nekohasekai.sfa.compose.WorldAIEntrySelector
import io.nekohasekai.sfa.compose.checkWorldAIAppUpdate
import io.nekohasekai.sfa.compose.stopBoxService
import io.nekohasekai.sfa.database.Settings
import io.nekohasekai.sfa.constant.Status
import io.nekohasekai.sfa.update.UpdateInfo
import io.nekohasekai.sfa.update.UpdateState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The WorldAI shell. The bodies below named after ComposableSingletons$WorldAIAppKt.java's helpers
 * (titleText, titleIcon, topBar, the dialog labels) are its source; that compiled copy stays out of
 * the build (README.md).
 */

private val worldAITabs = listOf(
    WorldAITab("首页", Icons.Filled.Home),
    WorldAITab("节点", Icons.Filled.Dns),
    WorldAITab("订阅", Icons.Filled.AccountCircle),
    WorldAITab("设置", Icons.Filled.Settings),
)

/**
 * Top bar, a bottom bar of the four tabs, the selected tab's content over the activity's view model,
 * the view model's messages, the TCP-fallback dialog and the app-update dialog.
 */
@Composable
internal fun WorldAIApp(activity: MainActivity) {
    val viewModel = activity.worldAIViewModel
    // The State object is kept as well as its delegated value, because the client handler below
    // needs a State it can read again later.
    val clientState = viewModel.state.collectAsState()
    val state by clientState
    // Keyed on configSourceKind: each change cancels the running handler and starts it again,
    // while other state changes leave it running.
    LaunchedEffect(state.configSourceKind) { MainActivity.handleWorldAIClient(viewModel, activity, clientState) }
    // rememberSaveable keeps the chosen tab across activity recreation; 0 is the home tab.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    val messages = remember { SnackbarHostState() }
    // Keyed on the message text. showSnackbar suspends until the snackbar goes, and only then is
    // the message cleared. If a different message arrives first, this run is cancelled and the
    // clear for the old one is skipped.
    LaunchedEffect(state.message) {
        state.message?.let {
            messages.showSnackbar(it)
            viewModel.clearMessage()
        }
    }
    Scaffold(
        topBar = { topBar() },
        snackbarHost = { SnackbarHost(messages) },
        bottomBar = {
            NavigationBar {
                // The tab index is both the selection and the key of the when below: 0 home, 1
                // nodes, 2 subscription, 3 settings.
                worldAITabs.forEachIndexed { index, tab ->
                    @Suppress("UNCHECKED_CAST")
                    NavigationBarItem(
                        selected = selectedTab == index,
                        onClick = { selectedTab = index },
                        icon = WorldAITabContentLambda(tab, 0) as @Composable () -> Unit,
                        label = WorldAITabContentLambda(tab, 1) as @Composable () -> Unit,
                    )
                }
            }
        },
    ) { padding ->
        when (selectedTab) {
            // Stop goes to stopBoxService and start to the activity's startService; the composer
            // and a changed value of 0 are passed by hand.
            0 -> WorldAIHomeScreenKt.WorldAIHomeScreen(
                state, padding, ::stopBoxService, activity::startService, DiagnosticsRunner(viewModel), currentComposer, 0,
            )
            1 -> WorldAINodesScreen(
                state, padding, NodeSelector(viewModel), RunNodeDiagnosticsRef(viewModel), WorldAIEntrySelector(viewModel),
                AllNodeDiagnosticsRunner(viewModel), RouteSelector(viewModel),
            )
            2 -> WorldAISubscriptionScreen(state, padding)
            else -> WorldAISettingsScreenKt.WorldAISettingsScreen(
                state, padding, UpdateState.update, UpdateState.isChecking.value, Settings.worldAILastAppUpdateCheck,
                {
                    // This is set on the main thread before the launch, so the settings tab can
                    // show a running check at once. The check itself runs on the IO dispatcher in
                    // the activity's lifecycle scope and is cancelled with it.
                    UpdateState.isChecking.value = true
                    activity.lifecycleScope.launch(Dispatchers.IO) { activity.checkWorldAIAppUpdate(System.currentTimeMillis(), true) }
                },
                OpenAppUpdateRef(activity), currentComposer, 0,
            )
        }
    }
    // Outside taps and "保持当前" both go to the same dismiss callback, so the view model sees no
    // difference between them.
    if (state.showTcpFallback) {
        AlertDialog(
            onDismissRequest = DismissTcpFallbackRef(viewModel),
            confirmButton = { TextButton(onClick = ConfirmTcpFallbackRef(viewModel)) { switchTcpLabel() } },
            dismissButton = { TextButton(onClick = DismissTcpFallbackRef(viewModel)) { keepCurrentLabel() } },
            title = { udpUnavailableTitle() },
            text = { tcpFallbackMessage() },
        )
    }
    val update = UpdateState.update
    // Holds the version code of the update whose dialog the user has answered.
    val answered = remember { mutableIntStateOf(0) }
    // For example, answered starts at 0, so an update with versionCode 1030200 opens the dialog.
    // Answering sets answered to 1030200 and hides the dialog, and a later update with another
    // code opens it again. Because answered is remembered but not saved, recreating the activity
    // shows the dialog once more.
    if (update != null && answered.intValue != update.versionCode) {
        val open = OpenAppUpdateRef(activity)
        @Suppress("UNCHECKED_CAST")
        AlertDialog(
            onDismissRequest = WorldAIUpdateAction(update, answered, 0) as () -> Unit,
            confirmButton = WorldAIContentLambda(0) {
                // The answer is recorded before the download opens, so the dialog stays closed for
                // this version even if opening fails.
                answered.intValue = update.versionCode
                open(update.downloadUrl)
            } as @Composable () -> Unit,
            dismissButton = WorldAIContentLambda(1, WorldAIUpdateAction(update, answered, 1)) as @Composable () -> Unit,
            title = WorldAIInfoContentLambda(update, 0) as @Composable () -> Unit,
            text = WorldAIInfoContentLambda(update, 1) as @Composable () -> Unit,
        )
    }
}

/** Column layout node holding the title text, in titleMedium. */
@Composable
fun titleText() {
    Column {
        Text("WorldAI 连接", style = MaterialTheme.typography.titleMedium)
    }
}

/** Tinted with WorldAIThemeKt's WorldAIBlue. */
@Composable
fun titleIcon() {
    // The theme getter gives raw colour bits; toULong turns them into the ULong that this Color
    // constructor takes, keeping the same bits.
    Icon(Icons.Filled.Public, contentDescription = null, tint = Color(WorldAIThemeKt.getWorldAIBlue().toULong()))
}

/**
 * TopAppBar is experimental Material 3 API, so calling it needs the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar() {
    TopAppBar(title = { titleText() }, navigationIcon = { titleIcon() })
}

/** The TCP-fallback dialog's title. */
@Composable
fun udpUnavailableTitle() {
    Text("UDP 入口暂时不可用")
}

/** The prompt reads "Check did not pass. Switch to the TCP stable entry and retry?". */
@Composable
fun tcpFallbackMessage() {
    Text("检测未能通过。是否切换到 TCP 稳定入口后重试？")
}

/**
 * The button labels take RowScope as receiver because TextButton lays out its content in a row.
 */
@Composable
fun RowScope.switchTcpLabel() {
    Text("切换 TCP")
}

@Composable
fun RowScope.keepCurrentLabel() {
    Text("保持当前")
}

@Composable
fun RowScope.downloadUpdateLabel() {
    Text("下载新版")
}

@Composable
fun RowScope.laterLabel() {
    Text("稍后")
}

@Composable
internal fun renderTabIcon(tab: WorldAITab) {
    // The label doubles as the content description, so accessibility services read the tab's name.
    Icon(tab.icon, contentDescription = tab.label)
}

@Composable
internal fun renderTabLabel(tab: WorldAITab) {
    Text(tab.label)
}

/** The home tab shows the disconnect button while the service is not stopped. */
fun isRunning(status: Status): Boolean = status != Status.Stopped

/** The update dialog's confirm button: downloads the new version. */
@Composable
fun renderTextButton(action: () -> Any?) {
    TextButton(onClick = { action() }) { downloadUpdateLabel() }
}

/** The update dialog's dismiss button. */
@Composable
fun renderActionContent(action: () -> Any?) {
    TextButton(onClick = { action() }) { laterLabel() }
}

@Composable
fun renderNewVersionText(info: UpdateInfo) {
    Text("发现新版本 ${info.versionName}")
}

@Composable
fun renderUpdateDetails(info: UpdateInfo) {
    // listOfNotNull drops missing release notes, leaving only the size line. The size is bytes
    // divided by 1048576, shown to one decimal: a 65536-byte package gives 0.0625, shown as 0.1
    // MB. format uses the default locale, so the decimal separator may be a comma.
    Text(listOfNotNull(info.releaseNotes, "安装包 %.1f MB".format(info.fileSize / 1048576.0)).joinToString("\n"))
}

/** Closing the dialog without an answer: it stays closed for this version. */
fun ignoreUpdate(info: UpdateInfo, answered: MutableIntState) {
    // Storing the version code is what hides the dialog, since WorldAIApp compares it with the
    // current update's code.
    answered.intValue = info.versionCode
}

/** "稍后": the dialog closes for this version; the settings tab still offers the download. */
fun dismissUpdate(info: UpdateInfo, answered: MutableIntState) = ignoreUpdate(info, answered)
