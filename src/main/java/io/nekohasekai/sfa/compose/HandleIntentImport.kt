/*
 * Stores the parsed profile name and the URI for a local profile import, then sets the flag that
 * opens the import dialog. The result must be Success, or the cast throws.
 */
package io.nekohasekai.sfa.compose

import android.net.Uri
import io.nekohasekai.sfa.compose.screen.configuration.ProfileImportHandler

internal fun MainActivity.handleIntentImport(
    result: ProfileImportHandler.UriParseResult,
    uri: Uri
) {
    pendingImportLocalProfileName = (result as ProfileImportHandler.UriParseResult.Success).name
    pendingImportLocalProfileUri = uri
    showImportLocalProfileDialog = true
}
