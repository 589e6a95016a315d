package io.nekohasekai.sfa.compose.model

/**
 * An outbound group of the running config (a selector or a urltest group): its members, the one in
 * use, and whether the list shows its members.
 */
data class Group(
    val tag: String,
    val type: String,
    val selectable: Boolean,
    val selected: String,
    val isExpand: Boolean,
    val items: List<GroupItem>,
)
