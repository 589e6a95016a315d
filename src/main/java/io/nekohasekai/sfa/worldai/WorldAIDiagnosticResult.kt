/*
 * Holds optional millisecond timings and an error message from a diagnostic run.
 */
package io.nekohasekai.sfa.worldai

data class WorldAIDiagnosticResult(
    val subscriptionMs: Long? = null,
    val outboundMs: Long? = null,
    val error: String? = null,
)
