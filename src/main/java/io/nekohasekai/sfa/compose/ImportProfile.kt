/*
 * Imports a profile from a URI and acts on the result: success opens that profile's edit screen,
 * while an error sets errorMessage and raises the error dialog.
 */
package io.nekohasekai.sfa.compose

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import io.nekohasekai.sfa.compose.navigation.ProfileRoutes
import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler

internal suspend fun importProfile(
    importHandler: ProfileImportHandler,
    importUri: Uri,
    navController: NavController,
    errorMessage: MutableState<String?>,
    showErrorDialog: MutableState<Boolean>,
) {
    when (val result = importHandler.importFromUri(importUri)) {
        is ProfileImportHandler.ImportResult.Success -> {
            navController.navigate(
                ProfileRoutes.INSTANCE.editProfile(result.profile.id),
            ) {
                // Keeps a second copy of the edit screen from stacking when it is already on top.
                launchSingleTop = true
            }
        }
        is ProfileImportHandler.ImportResult.Error -> {
            errorMessage.value = result.message
            showErrorDialog.value = true
        }
    }
}
