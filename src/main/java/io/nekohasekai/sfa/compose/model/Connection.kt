package io.nekohasekai.sfa.compose.model

/**
 * One connection of the running service, as the connections screen shows it: where it goes, its
 * bytes, when it started and (once closed) when it ended, and the process that opened it.
 */
data class Connection(
    val id: String,
    val network: String,
    val protocol: String,
    val domain: String,
    val destination: String,
    val createdAt: Long,
    val closedAt: Long,
    val uploadTotal: Long,
    val downloadTotal: Long,
    val uploadRate: Long,
    val downloadRate: Long,
    val processInfo: ProcessInfo?,
) {
    val isActive: Boolean get() = closedAt == 0L

    val trafficTotal: Long get() = uploadTotal + downloadTotal

    /** Bytes per second over the last refresh. */
    val trafficRate: Long get() = uploadRate + downloadRate

    /** Whether the search text occurs in what the row shows (case ignored); blank matches all. */
    fun matches(query: String): Boolean =
        query.isBlank() || listOf(domain, destination, protocol, network, processInfo?.packageName.orEmpty())
            .any { it.contains(query.trim(), ignoreCase = true) }
}
