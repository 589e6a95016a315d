/*
 * Turns a JSON subscription bundle into a WorldAISubscriptionBundle and throws when any structural
 * rule fails. parse reads the root object and requires schema version 1. It builds each node
 * through parseNode, then checks that node IDs are unique and that the default node is among them.
 * Last, it packs the sing-box config as a string. parseNode fills each node's protocol flags and
 * tags from several alternative keys, with defaults derived from the node ID, and parseOrNull
 * turns any failure into null.
 */
package io.nekohasekai.sfa.worldai

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Unknown keys are ignored, so extra fields in a bundle don't fail parsing; the same instance also
 * re-encodes an object config.
 */
val worldAIJson: Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

object WorldAIBundleParser {
    fun parse(content: String): WorldAISubscriptionBundle {
        val root = worldAIJson.parseToJsonElement(content).jsonObject
        val schemaVersion = int(root, "schemaVersion")
        require(schemaVersion == 1) { "Unsupported subscription bundle schema" }
        // A missing "nodes" key gives an empty list, which the next check rejects.
        val nodes = (root["nodes"]?.jsonArray ?: emptyList()).map { parseNode(it) }
        require(nodes.isNotEmpty()) { "Subscription bundle has no nodes" }
        // Compares the count of distinct IDs to the total, e.g. ids a, b, a give 2 against 3 and
        // fail.
        require(nodes.map { it.id }.distinct().size == nodes.size) { "Subscription bundle has duplicate node IDs" }
        val defaultNodeId = string(root, "defaultNodeId")
        require(nodes.any { it.id == defaultNodeId }) { "Default node is not present in subscription bundle" }
        return WorldAISubscriptionBundle(
            schemaVersion = schemaVersion,
            revision = root["revision"]?.jsonPrimitive?.longOrNull ?: 0L,
            generatedAt = root["generatedAt"]?.jsonPrimitive?.contentOrNull.orEmpty(),
            defaultNodeId = defaultNodeId,
            nodes = nodes,
            singBoxConfig = configString(root)
        )
    }

    /**
     * Any exception from parse, including JSON syntax errors and failed require checks, becomes
     * null.
     */
    fun parseOrNull(content: String): WorldAISubscriptionBundle? = runCatching { parse(content) }.getOrNull()

    private fun parseNode(element: JsonElement): NodeDescriptor {
        val item = element.jsonObject
        val id = string(item, "id")
        // A lowercase letter or digit comes first, then up to 62 more of those or hyphens, so at
        // most 63 characters; "Node-1" fails.
        require(Regex("[a-z0-9][a-z0-9-]{0,62}").matches(id)) { "Invalid node ID" }
        val protocols = item["protocols"]?.jsonObject
        val capabilities = item["capabilities"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull?.lowercase() }.orEmpty()
        // Explicit flags win over the protocols map, then legacy keys, then capabilities
        val tcp = item["supportsTcp"]?.jsonPrimitive?.booleanOrNull
            ?: protocols?.get("tcp")?.jsonPrimitive?.booleanOrNull
            ?: item["tcp"]?.jsonPrimitive?.booleanOrNull
            ?: capabilities.contains("tcp")
        // Capabilities were lowercased above, so with no flags a capability "UDP" still makes udp
        // true.
        val udp = item["supportsUdp"]?.jsonPrimitive?.booleanOrNull
            ?: protocols?.get("udp")?.jsonPrimitive?.booleanOrNull
            ?: item["udp"]?.jsonPrimitive?.booleanOrNull
            ?: capabilities.contains("udp")
        require(tcp || udp) { "Node must support TCP or UDP" }
        // A blank or missing selectorTag becomes "node-" plus the ID, e.g. "node-tokyo", which
        // also seeds the protocol tag defaults below.
        val selectorTag = item["selectorTag"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() } ?: "node-$id"
        val protocolTags = item["protocolTags"]?.jsonObject
        // Status is lowercased once, so the maintenance test in selectable needs no case handling.
        val status = item["status"]?.jsonPrimitive?.contentOrNull.orEmpty().lowercase()
        require(!status.equals("disabled", ignoreCase = true)) { "Disabled nodes must not appear in a subscription bundle" }
        return NodeDescriptor(
            id = id,
            name = item["name"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() } ?: id,
            region = item["region"]?.jsonPrimitive?.contentOrNull.orEmpty(),
            supportsTcp = tcp,
            supportsUdp = udp,
            probeUrl = item["probeUrl"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() },
            domain = item["domain"]?.jsonPrimitive?.contentOrNull.orEmpty(),
            status = status,
            capabilities = capabilities,
            selectorTag = selectorTag,
            protocolTags = NodeProtocolTags(
                auto = protocolTags?.get("auto")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() } ?: "$selectorTag-auto",
                tcp = protocolTag(protocolTags, "tcp", tcp, "$selectorTag-trojan-tcp"),
                udp = protocolTag(protocolTags, "udp", udp, "$selectorTag-hysteria2-udp")
            ),
            selectable = status != "maintenance" && (item["selectable"]?.jsonPrimitive?.booleanOrNull ?: true),
            configRevision = item["configRevision"]?.jsonPrimitive?.longOrNull ?: 0L
        )
    }

    // An explicitly listed tag (even blank) overrides the default derived from the selector tag
    private fun protocolTag(tags: JsonObject?, key: String, supported: Boolean, fallback: String): String? {
        if (tags != null && tags.containsKey(key)) {
            return tags[key]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
        }
        // With no listed key the default applies only to supported protocols, e.g. udp false gives
        // a null UDP tag.
        return if (supported) fallback else null
    }

    private fun configString(root: JsonObject): String {
        // The first present key wins, in the order singBox, singBoxConfig, config.
        val raw = root["singBox"] ?: root["singBoxConfig"] ?: root["config"]
            ?: error("Subscription bundle has no sing-box config")
        // A string is passed through as is, an object is re-serialized to JSON text, and anything
        // else throws.
        return when (raw) {
            is JsonPrimitive -> raw.content
            is JsonObject -> worldAIJson.encodeToString(JsonElement.serializer(), raw)
            else -> error("Subscription bundle config is invalid")
        }
    }

    /**
     * Blank values count as missing, so both cases throw IllegalArgumentException naming the key.
     */
    private fun string(obj: JsonObject, key: String): String =
        obj[key]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("Missing $key")

    /**
     * Parses the value's text, so a quoted "1" also works, while "1.0" fails toIntOrNull and is
     * reported as missing.
     */
    private fun int(obj: JsonObject, key: String): Int =
        obj[key]?.jsonPrimitive?.contentOrNull?.toIntOrNull()
            ?: throw IllegalArgumentException("Missing $key")
}
