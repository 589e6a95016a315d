package io.nekohasekai.sfa.compose.screen.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.nekohasekai.sfa.compose.navigation.ProfileRoutes
import io.nekohasekai.sfa.compose.navigation.ScreenSupplier

/** The edit-profile route ("profile/edit/{profileId}"): the form of the profile the route names, its icon and content pages. */
@NonSkippableComposable
@Composable
fun EditProfileRoute(viewModel: EditProfileViewModel, navController: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
    val id = entry.arguments!!.getLong("profileId")
    @Suppress("UNCHECKED_CAST")
    EditProfileScreen(viewModel, id, ScreenSupplier(navController, 6) as () -> Unit, ScreenSupplier(navController, 7) as () -> Unit) {
        navController.navigate(ProfileRoutes.INSTANCE.editProfile(it) + "/content")
    }
}

/** Leaves the edit screen. */
fun closeEditProfile(navController: NavHostController) {
    navController.popBackStack()
}

/** Opens the icon page of the profile the current edit route names. */
fun openProfileIcon(navController: NavHostController) {
    val id = navController.currentBackStackEntry?.arguments?.getLong("profileId") ?: return
    navController.navigate(ProfileRoutes.INSTANCE.editProfile(id) + "/icon")
}
