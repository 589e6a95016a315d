package io.nekohasekai.sfa.vendor

import android.util.Log
import io.nekohasekai.libbox.HTTPResponseWriteToProgressHandler

/** Receives the APK download's progress from the core's HTTP client and logs each whole percent. */
class DownloadProgressListener : HTTPResponseWriteToProgressHandler {
    private var lastPercent = -1L

    override fun update(written: Long, total: Long) {
        val percent = if (total > 0) written * 100 / total else -1
        if (percent != lastPercent) {
            lastPercent = percent
            Log.d("WorldAIUpdate", "downloaded $written of $total bytes")
        }
    }
}
