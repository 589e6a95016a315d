package io.nekohasekai.sfa.utils

/** What the app's own HTTP requests say they are. */
object HTTPClient {
    const val userAgent = "WorldAI-Connect/1.3.1"
}
