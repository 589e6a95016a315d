/*
 * Keeps the dashboard's outbound-group state in step with the command client. The view model
 * registers itself as a client handler when it is built and removes itself when cleared, and the
 * client's connect, disconnect and group callbacks rewrite the state. User actions change the
 * state first and then call the client, so a chosen item shows before selectOutbound returns. A
 * failed call posts an error message to the global event bus. URL tests are tracked by group tag
 * in testingGroups, so a second test of the same group is ignored until the first one ends.
 */
package io.nekohasekai.sfa.compose.screen.dashboard.groups

import androidx.lifecycle.viewModelScope
import io.nekohasekai.sfa.compose.base.BaseViewModel
import io.nekohasekai.sfa.compose.base.GlobalEventBus
import io.nekohasekai.sfa.compose.base.UiEvent
import io.nekohasekai.sfa.compose.model.Group
import io.nekohasekai.sfa.utils.CommandClient
import kotlinx.coroutines.launch

/**
 * The outbound groups of the running service, over the dashboard's [commandClient]: which are
 * expanded, selecting a member of a selector group, and URL tests.
 */
class GroupsViewModel(private val commandClient: CommandClient) :
    BaseViewModel<GroupsUiState, Nothing>(), CommandClient.Handler {

    /**
     * Starts loading and not connected, with no groups and no tests running.
     */
    override fun createInitialState() = GroupsUiState()

    /**
     * Casts the untyped reducer to a state-to-state function and runs it with the current state. A
     * function of another shape fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun update(reduce: Function1<*, *>) = updateState { (reduce as (GroupsUiState) -> GroupsUiState)(this) }

    init {
        // Registering in init means client callbacks can reach this instance from construction on,
        // before any screen reads the state.
        commandClient.addHandler(this)
    }

    override fun onCleared() {
        // This removal pairs with the registration in init, so a cleared view model no longer
        // receives group callbacks.
        commandClient.removeHandler(this)
    }

    override fun onConnected() = update(GroupsUiStateMapper(0))

    override fun onDisconnected() = update(GroupsUiStateMapper(1))

    /**
     * Passes the current groups so that each group's expanded flag survives a refresh, matched by
     * tag.
     */
    override fun updateGroups(groups: List<Group>) = updateState { GroupsViewModel.withGroups(groups, this.groups, this) }

    /** Reads the groups again now. */
    fun refreshGroups() = commandClient.refresh()

    /**
     * Flips the flag only on the group whose tag matches. An unknown tag leaves every flag as it
     * was.
     */
    fun toggleGroupExpand(groupTag: String) = updateState {
        copy(groups = groups.map { if (it.tag == groupTag) it.copy(isExpand = !it.isExpand) else it })
    }

    /** Expands all groups, or collapses all when all are expanded. */
    fun toggleAllGroups() = update(GroupsUiStateMapper(if (currentState.allExpanded) 5 else 4))

    /**
     * Selection is shown optimistically. The state changes at once, and the service is told
     * afterwards in a coroutine.
     */
    fun selectGroupItem(groupTag: String, itemTag: String) {
        // Does nothing when the group has gone, cannot be selected, or already has this item
        // selected, so repeated taps send no calls.
        val group = currentState.groups.firstOrNull { it.tag == groupTag } ?: return
        if (!group.selectable || group.selected == itemTag) return
        update(GroupsUpdateHandler(0, groupTag, itemTag))
        viewModelScope.launch {
            try {
                commandClient.selectOutbound(groupTag, itemTag)
            } catch (e: Exception) {
                GlobalEventBus.tryEmit(UiEvent.ErrorMessage(e.message ?: e.toString()))
                // After a failed selection the groups are read again, so the optimistic choice
                // gives way to what the service actually holds.
                commandClient.refresh()
            }
        }
    }

    /** Measures every member of the group; the group shows as testing until it is done. */
    fun urlTest(groupTag: String) {
        // A group that is already being tested is skipped, so each group has at most one test in
        // flight.
        if (groupTag in currentState.testingGroups) return
        updateState { copy(testingGroups = testingGroups + groupTag) }
        viewModelScope.launch {
            try {
                commandClient.urlTest(groupTag)
            } catch (e: Exception) {
                GlobalEventBus.tryEmit(UiEvent.ErrorMessage(e.message ?: e.toString()))
            } finally {
                // Runs in finally, so the tag is cleared after success, failure or cancellation
                // alike, and the group stops showing as testing.
                updateState { copy(testingGroups = testingGroups - groupTag) }
            }
        }
    }

    /**
     * Pure state transforms: each takes a state and returns a changed copy without touching the
     * view model.
     */
    companion object {
        /**
         * The groups stay marked as loading until withGroups delivers a list.
         */
        @JvmStatic
        fun onConnectedState(state: GroupsUiState) = state.copy(connected = true, isLoading = true)

        /**
         * Drops the groups and any running tests, since neither means anything without a
         * connection, and stops the loading state.
         */
        @JvmStatic
        fun disconnectedState(state: GroupsUiState) =
            state.copy(connected = false, isLoading = false, groups = emptyList(), testingGroups = emptySet())

        @JvmStatic
        fun withAllExpanded(state: GroupsUiState) = state.copy(groups = state.groups.map { it.copy(isExpand = true) })

        @JvmStatic
        fun withAllCollapsed(state: GroupsUiState) = state.copy(groups = state.groups.map { it.copy(isExpand = false) })

        /**
         * Only the group with the matching tag gets the new selection. An unknown tag changes
         * nothing.
         */
        @JvmStatic
        fun withSelectedItem(groupTag: String, itemTag: String, state: GroupsUiState) =
            state.copy(groups = state.groups.map { if (it.tag == groupTag) it.copy(selected = itemTag) else it })

        /** The new groups, each keeping whether it was expanded. */
        @JvmStatic
        fun withGroups(groups: List<Group>, previous: List<Group>, state: GroupsUiState): GroupsUiState {
            // Collects the tags that were expanded. For example, previous A (expanded) and B
            // (collapsed) with new groups A and C gives A expanded and C collapsed.
            val expanded = previous.filter { it.isExpand }.map { it.tag }.toSet()
            return state.copy(groups = groups.map { it.copy(isExpand = it.tag in expanded) }, isLoading = false)
        }
    }
}

/** Reads the groups again now (the import the first commit's callers use). */
fun GroupsViewModel.refreshGroups() = refreshGroups()
