package io.nekohasekai.sfa.update

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.io.File

/** What the update check found and where the downloaded APK lies; the settings tab shows it. */
object UpdateState {
    val isChecking = mutableStateOf(false)

    var update: UpdateInfo? by mutableStateOf(null)

    var apkPath: File? = null
        private set

    fun saveApkPath(file: File) {
        apkPath = file
    }
}
