/*
 * Sends the app back to the dashboard when the current root route is known but is not in the
 * allowed set.
 */
package io.nekohasekai.sfa.compose

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import io.nekohasekai.sfa.compose.navigation.Screen

internal class RootRouteRedirect(
    private val currentRootRoute: String?,
    private val allowedRoutes: Set<String>,
    private val navController: NavHostController,
) {
    suspend fun redirect() {
        // A null route skips the check entirely, while a route such as one absent from
        // allowedRoutes triggers the redirect.
        if (currentRootRoute != null && currentRootRoute !in allowedRoutes) {
            navController.navigate(Screen.Dashboard.route) {
                // Pops back to the graph's start destination and saves that back stack, so
                // restoreState can bring it back and launchSingleTop avoids a second dashboard
                // entry.
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}
