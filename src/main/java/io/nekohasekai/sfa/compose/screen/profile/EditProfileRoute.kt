package io.nekohasekai.sfa.compose.screen.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.lifecycle.ViewModelProvider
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

/** Takes the icon picked on the icon page into the edit screen's form (saved with it) and goes back to the form (ProfileRouteLambda 2). */
fun selectProfileIcon(navController: NavHostController, icon: String?) {
    ViewModelProvider(navController.getBackStackEntry(ProfileRoutes.EditProfile))[EditProfileViewModel::class.java].updateIcon(icon)
    navController.popBackStack()
}

/** Leaves the edit screen once its unsaved changes are saved or discarded; with [hasChanges] it stays (ProfileRouteLambda 3). */
fun leaveEditProfile(navController: NavHostController, hasChanges: Boolean) {
    if (!hasChanges) navController.popBackStack()
}
