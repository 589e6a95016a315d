package io.nekohasekai.sfa.compose.screen.dashboard.groups

import io.nekohasekai.sfa.compose.model.Group

/** The running service's outbound groups (each with its expanded flag) and the groups under a URL test. */
data class GroupsUiState(
    val groups: List<Group> = emptyList(),
    val isLoading: Boolean = true,
    val connected: Boolean = false,
    val testingGroups: Set<String> = emptySet(),
) {
    val allExpanded: Boolean get() = groups.isNotEmpty() && groups.all { it.isExpand }
}
