package io.nekohasekai.sfa.compose.model

/**
 * One member outbound of a group and its last URL test: when it ran (ms since the epoch, 0 when
 * never) and the delay in ms (0 when untested or failed).
 */
data class GroupItem(
    val tag: String,
    val type: String,
    val urlTestTime: Long,
    val urlTestDelay: Int,
)
