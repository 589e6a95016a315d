/*
 * Copies the zip file's bytes into the output stream for a content URI on the IO dispatcher,
 * closing both streams afterwards.
 */
package io.nekohasekai.sfa.compose.screen.tools

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun writeZipTo(context: Context, uri: Uri, zipFile: File) {
    withContext(Dispatchers.IO) {
        // If the resolver returns a null stream, nothing is copied and no error is raised.
        context.contentResolver.openOutputStream(uri)?.use { outputStream ->
            zipFile.inputStream().use { inputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }
}
