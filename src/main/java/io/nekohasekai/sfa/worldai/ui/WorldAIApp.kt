package io.nekohasekai.sfa.worldai.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * The WorldAI shell. The top bar's bodies below (titleText, titleIcon, topBar) are the source of
 * ComposableSingletons$WorldAIAppKt.java, the compiled copy that stays out of the build (README.md).
 */

private val worldAITabs = listOf(
    WorldAITab("首页", Icons.Filled.Home),
    WorldAITab("节点", Icons.Filled.Dns),
    WorldAITab("订阅", Icons.Filled.AccountCircle),
    WorldAITab("设置", Icons.Filled.Settings),
)

/** Top bar, a bottom bar of the four tabs, and the selected tab's content. */
@Composable
fun WorldAIApp() {
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    Scaffold(
        topBar = { topBar() },
        bottomBar = {
            NavigationBar {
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
        Box(Modifier.fillMaxSize().padding(padding))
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
    Icon(Icons.Filled.Public, contentDescription = null, tint = Color(WorldAIThemeKt.getWorldAIBlue().toULong()))
}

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
    Icon(tab.icon, contentDescription = tab.label)
}

@Composable
internal fun renderTabLabel(tab: WorldAITab) {
    Text(tab.label)
}
