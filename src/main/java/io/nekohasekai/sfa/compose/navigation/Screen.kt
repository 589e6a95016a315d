/*
 * Four fixed destinations, each pairing a route string with a title string resource and a Material
 * icon. As data objects, each is a singleton that prints as its own name.
 */
package io.nekohasekai.sfa.compose.navigation

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import io.nekohasekai.sfa.R

/** The NavHost shell's root destinations, shown in its bottom bar (NavigationDestinationsKt.bottomNavigationScreens). */
sealed class Screen(val route: String, @StringRes val title: Int, val icon: ImageVector) {
    /**
     * Routes must stay distinct from one another, because navigation tells destinations apart by
     * route.
     */
    data object Dashboard : Screen("dashboard", R.string.title_dashboard, Icons.Filled.Dashboard)

    data object Log : Screen("log", R.string.title_log, Icons.AutoMirrored.Filled.Article)

    data object Tools : Screen("tools", R.string.title_tools, Icons.Filled.Build)

    data object Settings : Screen("settings", R.string.title_settings, Icons.Filled.Settings)
}
