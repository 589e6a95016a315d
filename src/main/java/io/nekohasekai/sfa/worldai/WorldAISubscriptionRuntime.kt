package io.nekohasekai.sfa.worldai

/**
 * Process-wide holder. url is volatile, so a write on one thread is visible to readers on other
 * threads.
 */
object WorldAISubscriptionRuntime {
    @Volatile
    var url: String? = null
}
