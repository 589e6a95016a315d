/*
 * Navigates once to a pending route as a single-top destination, then clears the activity's
 * pending route; a null route does nothing.
 */
package io.nekohasekai.sfa.compose

import androidx.navigation.NavController

internal fun navigateToPendingRoute(
    pendingRoute: String?,
    navController: NavController,
    activity: MainActivity,
) {
    pendingRoute?.let { route ->
        navController.navigate(route) {
            launchSingleTop = true
        }
        activity.pendingNavigationRoute.value = null
    }
}
