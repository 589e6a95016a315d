/*
 * Applies the chosen entry, route and node to the managed profile's config file, then saves those
 * choices in preferences. Libbox.checkConfig runs before anything is written, so invalid output
 * throws and leaves both the file and the preferences unchanged.
 */
package io.nekohasekai.sfa.worldai

import io.nekohasekai.libbox.Libbox
import io.nekohasekai.sfa.Application
import java.io.File

class WorldAILibboxModeStore : WorldAIModeStore {

    override suspend fun save(nodeId: String?, entry: WorldAIEntry, route: WorldAIRoute) {
        val profile = WorldAIManagedProfile.find()
        // With no managed profile, this throws IllegalStateException with the given message.
        check(profile != null) { "请先配置订阅" }

        val profileObject = File(profile.typed.path)
        val content = profileObject.readText(Charsets.UTF_8)
        val node = WorldAIProfilePreferences(Application.application).nodes
            .firstOrNull { it.id == nodeId }
        val updated = WorldAIConfigTransformer.applyModes(
            content,
            nodeId,
            entry,
            route,
            node?.selectorTag,
            node?.protocolTags,
        )
        Libbox.checkConfig(updated)
        // Comparing canonical forms skips the write when only the formatting differs.
        if (WorldAIConfigTransformer.canonical(content) != WorldAIConfigTransformer.canonical(updated)) {
            WorldAIFileConfigStore(profileObject.toPath()).replace(updated)
        }

        WorldAIProfilePreferences(Application.application).run {
            this.entry = entry
            this.route = route
            selectedNodeId = nodeId
            // The selection-required flag is cleared only when a node was actually chosen.
            if (nodeId != null) nodeSelectionRequired = false
        }
    }
}
