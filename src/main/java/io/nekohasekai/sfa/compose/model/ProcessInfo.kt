package io.nekohasekai.sfa.compose.model

/** The process that opened a connection: its id, its user id and the app package of that user. */
data class ProcessInfo(
    val processId: Long,
    val userId: Int,
    val packageName: String?,
)
