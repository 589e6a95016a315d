/*
 * Keeps the selected VPN node, entry protocol and route, checks each requested change, saves it
 * through modeStore and, when asked, applies it to the selector gateway. A node switch makes two
 * selector calls and then saves. If any of those fails, it rolls back to the previous node. If the
 * rollback also fails, it tries to stop the VPN and throws with every collected error attached. A
 * route change sets the cn-policy and final-policy groups and then reloads the service. The public
 * fields are assigned only after the external calls return, while synchronize overwrites them
 * directly.
 */
package io.nekohasekai.sfa.worldai

import io.nekohasekai.sfa.bg.BoxService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorldAIController(
    private val selector: WorldAISelectorGateway,
    private val modeStore: WorldAIModeStore,
    private val probe: WorldAIProbe,
    private val nodeProbe: WorldAINodeProbe = WorldAINodeProbe {
        /**
         * The default probe reports the problem inside the diagnostic instead of throwing.
         */
        WorldAINodeDiagnostic(error = "Node latency test is unavailable")
    },
    private val serviceReloader: WorldAIServiceReloader = WorldAIServiceReloader {},
    private val vpnSafetyStopper: WorldAIVpnSafetyStopper =
        WorldAIVpnSafetyStopper {
            // The default stopper always throws after stopping, so selectNode treats the stop as
            // unconfirmed and reports that it could not be confirmed.
            BoxService.stop()
            throw IllegalStateException("VPN stop confirmation is unavailable")
        },
    entry: WorldAIEntry = WorldAIEntry.Auto,
    route: WorldAIRoute = WorldAIRoute.Rules,
    selectedNodeId: String? = null,
    selectedNode: NodeDescriptor? = null,
) {
    var entry: WorldAIEntry = entry
        private set

    var route: WorldAIRoute = route
        private set

    var selectedNodeId: String? = selectedNodeId
        private set

    private var selectedNode: NodeDescriptor? = selectedNode
    // Seeded with the initial descriptor so later lookups and the guard in selectEntry see it.
    private var nodes: List<NodeDescriptor> =
        if (selectedNode != null) listOf(selectedNode) else emptyList()

    suspend fun runDiagnostics() = probe.run()

    suspend fun runNodeDiagnostics(descriptor: NodeDescriptor): WorldAINodeDiagnostic =
        nodeProbe.run(descriptor)

    suspend fun selectEntry(entry: WorldAIEntry, applySelector: Boolean) {
        // With no node list and no id, an entry change is still allowed, and the selector falls
        // back to the "entry" group.
        if (selectedNodeId == null && nodes.isNotEmpty()) {
            error("Please select a VPN node first")
        }
        // Protocol support is checked only when a full descriptor is known; a bare id skips this
        // check.
        selectedNode?.let { descriptor ->
            when (entry) {
                WorldAIEntry.Auto -> Unit
                WorldAIEntry.Tcp ->
                    if (!descriptor.supportsTcp || descriptor.protocolTags.tcp == null) {
                        error("Selected node does not support TCP")
                    }
                WorldAIEntry.Udp ->
                    if (!descriptor.supportsUdp || descriptor.protocolTags.udp == null) {
                        error("Selected node does not support UDP")
                    }
            }
        }
        // The value is saved before the selector is touched, and this.entry is assigned only after
        // both steps return.
        modeStore.save(selectedNodeId, entry, route)
        if (applySelector) {
            // Without a descriptor but with id "jp1", this selects "node-jp1" with the tag
            // "node-jp1-" followed by the entry's tag.
            selector.select(
                selectedNode?.selectorTag ?: selectedNodeId?.let(::nodeSelectorTag) ?: "entry",
                selectedNode.protocolTag(selectedNodeId, entry),
            )
        }
        this.entry = entry
    }

    suspend fun selectNode(descriptor: NodeDescriptor, applySelector: Boolean) {
        // A disabled node is refused even when it is the current one.
        if (descriptor.status.equals("disabled", ignoreCase = true)) {
            error("Selected node is disabled")
        }
        // Maintenance or non-selectable status blocks only a switch to a different node;
        // reselecting the current node passes.
        if (descriptor.id != selectedNodeId &&
            (
                descriptor.status.equals("maintenance", ignoreCase = true) ||
                    !descriptor.selectable
                )
        ) {
            error("Selected node is under maintenance")
        }
        // The new node must serve the entry protocol already in use, since the entry is kept
        // across the switch.
        when (entry) {
            WorldAIEntry.Auto -> Unit
            WorldAIEntry.Tcp ->
                if (!descriptor.supportsTcp || descriptor.protocolTags.tcp == null) {
                    error("Selected node does not support TCP")
                }
            WorldAIEntry.Udp ->
                if (!descriptor.supportsUdp || descriptor.protocolTags.udp == null) {
                    error("Selected node does not support UDP")
                }
        }
        if (applySelector) {
            // These are captured before any selector call so the rollback can restore them.
            val previousNodeId = selectedNodeId
            val previousNode = selectedNode
            try {
                // The "entry" group is pointed at the node's group first, then the protocol is
                // chosen inside it, and the choice is saved only after both succeed.
                selector.select("entry", descriptor.selectorTag)
                selector.select(
                    descriptor.selectorTag,
                    descriptor.protocolTag(descriptor.id, entry),
                )
                modeStore.save(descriptor.id, entry, route)
            } catch (error: Throwable) {
                // The rollback collects its failures instead of throwing, so the original error
                // stays the cause.
                val rollbackErrors = rollbackNodeSelection(
                    previousNode = previousNode,
                    previousNodeId = previousNodeId,
                )
                val previousLabel = previousNodeId ?: "none"
                if (rollbackErrors.isEmpty()) {
                    throw IllegalStateException(
                        "Unable to switch VPN node to ${descriptor.id}: " +
                            "${error.message ?: error.javaClass.simpleName}. " +
                            "Restored previous node $previousLabel.",
                        error,
                    )
                }
                // Rollback failed; try to stop the VPN and report whether that was confirmed.
                val failClosedError = withContext(Dispatchers.IO) {
                    runCatching { vpnSafetyStopper.stop() }.exceptionOrNull()
                }
                // This text only changes the message; the method throws in both cases.
                val fallbackResult = if (failClosedError == null) {
                    "VPN was confirmed stopped and requires user intervention."
                } else {
                    "VPN stop could not be confirmed; stop it manually before continuing."
                }
                // The switch error is the cause, and the rollback and stop failures are added as
                // suppressed exceptions.
                throw IllegalStateException(
                    "Unable to switch VPN node to ${descriptor.id}: " +
                        "${error.message ?: error.javaClass.simpleName}. " +
                        "Rollback to previous node $previousLabel failed; $fallbackResult",
                    error,
                ).apply {
                    rollbackErrors.forEach(::addSuppressed)
                    failClosedError?.let(::addSuppressed)
                }
            }
        } else {
            // Without applying, the switch is only saved; the state below is still updated.
            modeStore.save(descriptor.id, entry, route)
        }
        selectedNodeId = descriptor.id
        selectedNode = descriptor
        // Any older copy with the same id is dropped, and the new descriptor goes to the end of
        // the list.
        nodes = (nodes.filterNot { it.id == descriptor.id } + descriptor)
    }

    suspend fun selectRoute(route: WorldAIRoute, applySelector: Boolean) {
        // The route is saved first; without applying, only the field changes.
        modeStore.save(selectedNodeId, entry, route)
        if (!applySelector) {
            this.route = route
            return
        }
        // Rules sends cn traffic direct and the rest through entry, Global sends everything
        // through entry, and Direct sends everything direct.
        when (route) {
            WorldAIRoute.Rules -> {
                selector.select("cn-policy", "direct")
                selector.select("final-policy", "entry")
            }
            WorldAIRoute.Global -> {
                selector.select("cn-policy", "entry")
                selector.select("final-policy", "entry")
            }
            WorldAIRoute.Direct -> {
                selector.select("cn-policy", "direct")
                selector.select("final-policy", "direct")
            }
        }
        // The route field is assigned only after the reload returns.
        serviceReloader.reload()
        this.route = route
    }

    private suspend fun rollbackNodeSelection(
        previousNode: NodeDescriptor?,
        previousNodeId: String?,
    ): List<Throwable> {
        // Without a descriptor, the group name is derived from the id, for example "jp1" becomes
        // "node-jp1".
        val previousSelectorTag =
            previousNode?.selectorTag ?: previousNodeId?.let(::nodeSelectorTag)
        // Each step is wrapped on its own so one failure does not skip the rest; an empty list
        // means the restore fully succeeded.
        return withContext(Dispatchers.IO) {
            val errors = mutableListOf<Throwable>()
            if (previousSelectorTag != null) {
                runCatching {
                    selector.select(
                        previousSelectorTag,
                        previousNode.protocolTag(previousNodeId, entry),
                    )
                }.onFailure { errors += it }
                // The restore runs in reverse of the forward switch: the protocol inside the old
                // group first, then the "entry" pointer.
                runCatching { selector.select("entry", previousSelectorTag) }
                    .onFailure { errors += it }
            } else {
                // With no previous node, for example on the first selection, the rollback counts
                // as failed, and selectNode then tries to stop the VPN.
                errors += IllegalStateException(
                    "Previous node is unavailable for selector rollback",
                )
            }
            // The current entry and route are saved, which the failed switch did not change.
            runCatching { modeStore.save(previousNodeId, entry, route) }
                .onFailure { errors += it }
            errors.toList()
        }
    }

    // Replaces all state with no validation, saving or selector calls, and selectedNode becomes
    // null when the id is not in the list.
    fun synchronize(
        nodes: List<NodeDescriptor>,
        selectedNodeId: String?,
        entry: WorldAIEntry,
        route: WorldAIRoute,
    ) {
        this.nodes = nodes
        this.selectedNodeId = selectedNodeId
        this.selectedNode = nodes.firstOrNull { it.id == selectedNodeId }
        this.entry = entry
        this.route = route
    }
}

internal fun nodeSelectorTag(nodeTag: String): String = "node-$nodeTag"

/**
 * When the descriptor has protocol tags, the entry selects Auto, Tcp or Udp, and a missing Tcp or
 * Udp tag is an error. Without protocol tags, the result is "node-" + nodeTag + "-" + entry tag, or
 * just the entry tag when nodeTag is null.
 */
internal fun NodeDescriptor?.protocolTag(nodeTag: String?, entry: WorldAIEntry): String {
    val protocolTags = this?.protocolTags
    if (protocolTags != null) {
        return when (entry) {
            WorldAIEntry.Auto -> protocolTags.auto
            WorldAIEntry.Tcp -> protocolTags.tcp ?: error("Selected node does not support TCP")
            WorldAIEntry.Udp -> protocolTags.udp ?: error("Selected node does not support UDP")
        }
    }
    // For a node "jp1" without protocol tags, the result is "node-jp1-" plus the entry's tag, and
    // a null receiver is handled the same way.
    return if (nodeTag != null) "node-$nodeTag-${entry.tag}" else entry.tag
}
