/*
 * Rewrites a subscription's JSON profile to pick an entry protocol, an optional pinned node and a
 * route mode, and reads those choices back out. applyModes and applyRouteOnly parse the profile
 * and set the `default` field on selector outbounds found by tag. They then check that the
 * required selectors were present and pass the tree through applyRoutePolicy, which retargets DNS
 * and route rules tied to managed rule sets. The infer functions read the same `default` fields
 * through selectorDefault to recover the current entry, route and node. canonical gives a
 * key-sorted compact form, so two profiles can be compared as strings.
 */
package io.nekohasekai.sfa.worldai

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import util.ErrorUtils

/**
 * Pure mode swapper for a base JSON profile (the subscription). Never persists.
 *
 * The swappable anchors are the selectors' `default` field: `entry` / `proxy-auto`,
 * the managed node selector, `final-policy`, `cn-policy` and `mode`.
 */
object WorldAIConfigTransformer {

    /**
     * Used only when encoding results; every parse in this object goes through the default Json
     * instance instead.
     */
    private val json = worldAIJson

    /**
     * Maps each outbound once, patching the selectors it recognises by tag and passing the rest
     * through unchanged. It records which selectors it saw, and only after the whole list is
     * mapped does it decide whether the profile can be used. Returns inside the map lambda leave
     * applyModes itself, so an unavailable node or protocol ends the call at the first offending
     * selector.
     */
    fun applyModes(
        profile: String,
        nodeId: String?,
        entry: WorldAIEntry,
        route: WorldAIRoute,
        selectorTag: String? = null,
        protocols: NodeProtocolTags? = null,
    ): String {
        val root = Json.parseToJsonElement(profile) as? JsonObject ?: return ErrorUtils.fail("订阅配置不是 JSON 对象")
        val outbounds = root["outbounds"]?.jsonArray ?: return ErrorUtils.fail("订阅配置缺少出站列表")

        var foundEntry = false
        var foundCn = false
        var foundFinal = false
        var foundMode = false
        // With no node pinned there is no node selector to require, so this flag starts satisfied
        // and the final check passes.
        var foundSelectedNode = nodeId == null
        // An explicit selectorTag wins; otherwise nodeId "7" gives the selector tag "node-7".
        val nodeSelector = nodeId?.let { selectorTag ?: nodeSelectorTag(it) }
        val patched = outbounds.map { el ->
            val o = el as? JsonObject ?: return@map el
            val tag = o["tag"]?.jsonPrimitive?.content
            when {
                // `proxy-auto` always takes entry.tag; only the `entry` slot is redirected to a
                // pinned node.
                tag == "entry" || tag == "proxy-auto" -> {
                    foundEntry = true
                    // A pinned node is reached through the managed node selector, so the
                    // subscription's abstract "entry" slot must chain into it rather than
                    // hard-writing one protocol.
                    val value = if (tag == "entry" && nodeSelector != null) {
                        // The entry selector can only default to an outbound it actually lists, so
                        // a node selector missing from its items is rejected.
                        if (nodeSelector !in selectorItems(o)) return ErrorUtils.reject("Selected node is unavailable")
                        nodeSelector
                    } else {
                        entry.tag
                    }
                    withDefault(o, value)
                }
                nodeSelector != null && tag == nodeSelector -> {
                    foundSelectedNode = true
                    // Without protocol tags the option name is built from the selector, for
                    // example "node-7-" followed by entry.tag. forEntry yielding null for Auto
                    // also lands on this built name.
                    val value = protocols?.let { forEntry(it, entry) } ?: "$nodeSelector-${entry.tag}"
                    val items = selectorItems(o)
                    // The chosen protocol outbound must be one of this selector's own items; the
                    // message depends on whether UDP was requested.
                    if (value !in items) {
                        return ErrorUtils.unsupported(
                            if (entry == WorldAIEntry.Udp) "Selected node does not support UDP"
                            else "Selected node protocol is unavailable",
                        )
                    }
                    withDefault(o, value)
                }
                tag == "cn-policy" -> {
                    foundCn = true
                    // In Rules mode domestic traffic goes direct while final-policy still goes to
                    // entry. In the other modes both selectors share routeTarget.
                    withDefault(o, if (route == WorldAIRoute.Rules) "direct" else routeTarget(route))
                }
                tag == "final-policy" -> {
                    foundFinal = true
                    withDefault(o, routeTarget(route))
                }
                tag == "mode" -> {
                    foundMode = true
                    withDefault(o, route.tag)
                }
                else -> el
            }
        }

        // Checked only after every outbound has been visited, because the flags are set during the
        // map.
        if (!foundEntry) return ErrorUtils.reject("订阅配置缺少入口选择器")
        // Either cn-policy together with final-policy, or a single mode selector.
        if (!(foundCn && foundFinal || foundMode)) return ErrorUtils.reject("订阅配置缺少路由选择器")
        if (!foundSelectedNode) return ErrorUtils.reject("Selected node is unavailable")
        // Adding the pair replaces only the `outbounds` key; every other top-level key of the
        // profile is kept.
        val patchedRoot = JsonObject(root + ("outbounds" to JsonArray(patched)))
        return json.encodeToString(JsonElement.serializer(), applyRoutePolicy(patchedRoot, route))
    }

    /**
     * Same as the full form with no pinned node, no selectorTag and no protocol tags.
     */
    fun applyModes(profile: String, entry: WorldAIEntry, route: WorldAIRoute): String =
        applyModes(profile, nodeId = null, entry = entry, route = route)

    /** Replace only the route-mode responsibilities, preserving node and entry choices. */
    fun applyRouteOnly(profile: String, route: WorldAIRoute): String {
        // Applies the same route patching and route-selector check as applyModes. The entry and
        // node selectors are neither touched nor required.
        val root = Json.parseToJsonElement(profile) as? JsonObject ?: return ErrorUtils.fail("Subscription config is not a JSON object")
        val outbounds = root["outbounds"]?.jsonArray ?: return ErrorUtils.fail("Subscription config has no outbounds")
        var cnPolicy = false; var finalPolicy = false; var mode = false
        // Each branch mirrors the matching branch of applyModes. Non-object elements and unrelated
        // tags are copied through unchanged.
        val patched = buildJsonArray { outbounds.forEach { el -> val o = el as? JsonObject ?: run { add(el); return@forEach }; when (o["tag"]?.jsonPrimitive?.content) { "final-policy" -> { finalPolicy = true; add(withDefault(o, routeTarget(route))) }; "cn-policy" -> { cnPolicy = true; add(withDefault(o, if (route == WorldAIRoute.Rules) "direct" else routeTarget(route))) }; "mode" -> { mode = true; add(withDefault(o, route.tag)) }; else -> add(el) } } }
        if (!(cnPolicy && finalPolicy || mode)) return ErrorUtils.reject("Subscription config has no route selectors")
        return json.encodeToString(JsonElement.serializer(), applyRoutePolicy(JsonObject(root + ("outbounds" to patched)), route))
    }

    /**
     * Works on a mutable copy of the top-level map. A missing or non-object `dns` or `route`
     * section is left as it was.
     */
    private fun applyRoutePolicy(root: JsonObject, route: WorldAIRoute): JsonObject {
        val patched = root.toMutableMap()
        (root["dns"] as? JsonObject)?.let { section ->
            val rules = (section["rules"] as? JsonArray)?.map { rule ->
                val obj = rule as? JsonObject ?: return@map rule
                val tag = ruleSetTag(obj)
                when {
                    // Checked first, so under Direct even block rules resolve through the local
                    // server instead of being rejected.
                    route == WorldAIRoute.Direct -> asRoute(obj, "server", "local")
                    // Block rules are rejected before any later branch is tried. This holds in
                    // every route except Direct.
                    isManagedBlockTag(tag) -> asReject(obj)
                    tag == "worldai-lan" -> asRoute(obj, "server", "local")
                    // Global tunnels all remaining managed DNS, including domestic tags, because
                    // this branch comes before the domestic check.
                    route == WorldAIRoute.Global -> asRoute(obj, "server", "cloudflare")
                    // Split tunnel sends domestic domains to domestic
                    // DNS; all other WorldAI-managed DNS remains tunneled.
                    isDomesticDnsTag(tag) -> asRoute(obj, "server", "local")
                    else -> asRoute(obj, "server", "cloudflare")
                }
            }
            val dns = section.toMutableMap()
            // Only the direct route resolves through the local server by default.
            dns["final"] = JsonPrimitive(if (route == WorldAIRoute.Direct) "local" else "cloudflare")
            // `final` is set even when the section has no rules array; the rules are replaced only
            // when one exists.
            if (rules != null) {
                dns["rules"] = JsonArray(rules)
            }
            patched["dns"] = JsonObject(dns)
        }
        (root["route"] as? JsonObject)?.let { section ->
            val rules = (section["rules"] as? JsonArray)?.map { rule ->
                val obj = rule as? JsonObject ?: return@map rule
                when {
                    // Only managed block rules are changed in the route section. Every other route
                    // rule is returned as is.
                    !isManagedBlockTag(ruleSetTag(obj)) -> obj
                    route == WorldAIRoute.Direct -> asRoute(obj, "outbound", "direct")
                    else -> asReject(obj)
                }
            }
            // Without a rules array the route section is not rewritten at all.
            if (rules != null) {
                patched["route"] = JsonObject(section + ("rules" to JsonArray(rules)))
            }
        }
        return JsonObject(patched)
    }

    /**
     * Only a single-string rule_set is read. A rule whose rule_set is an array or missing gets no
     * tag and falls through to the default branches.
     */
    private fun ruleSetTag(rule: JsonObject): String = (rule["rule_set"] as? JsonPrimitive)?.content.orEmpty()

    private fun isManagedBlockTag(tag: String): Boolean =
        tag == "worldai-ads" || tag.startsWith("worldai-custom-block-")

    private fun isDomesticDnsTag(tag: String): Boolean =
        tag == "geosite-cn" ||
            tag == "worldai-cn-sites" ||
            tag == "worldai-clash-domestic" ||
            tag == "worldai-downloads" ||
            tag.startsWith("worldai-custom-direct-")

    /**
     * Removes any outbound or server target. put then overwrites whatever action the rule already
     * had.
     */
    private fun asReject(rule: JsonObject): JsonObject = JsonObject(rule.toMutableMap().apply {
        remove("outbound")
        remove("server")
        put("action", JsonPrimitive("reject"))
    })

    /**
     * All three target keys are cleared first, so switching a rule between `server` and `outbound`
     * never leaves both set.
     */
    private fun asRoute(rule: JsonObject, key: String, value: String): JsonObject = JsonObject(rule.toMutableMap().apply {
        remove("action")
        remove("outbound")
        remove("server")
        put("action", JsonPrimitive("route"))
        put(key, JsonPrimitive(value))
    })

    /** Detect the currently selected UDP/TCP entry. Prefer the managed node selector;
     *  otherwise retain the older abstract-selector forms. */
    fun inferEntry(
        profile: String,
        nodeId: String? = null,
        selectorTag: String? = null,
        protocols: NodeProtocolTags? = null,
    ): WorldAIEntry {
        // jsonObject throws if the profile's root is not a JSON object. Unlike applyModes, there
        // is no ErrorUtils path here.
        val root = Json.parseToJsonElement(profile).jsonObject
        // An unrecognised default on the node selector is treated as Auto.
        if (nodeId != null) {
            val key = selectorTag ?: nodeSelectorTag(nodeId)
            // Once the node selector has any default, the function returns here and never consults
            // `entry` or `proxy-auto`.
            selectorDefault(root, key)?.let { return entryFromProtocolTag(it, key, protocols) ?: WorldAIEntry.Auto }
        }
        // Generic mode is orthogonal to node choice. Some profiles express it
        // through `entry`; others use the `proxy-auto` selector.
        (selectorDefault(root, "entry") ?: selectorDefault(root, "proxy-auto"))
            ?.let(WorldAIEntry::fromTag)
            ?.let { return it }
        return WorldAIEntry.Auto
    }

    /** Detect the currently selected route: cn-policy and final-policy decide when both
     *  exist; otherwise the mode selector. */
    fun inferRoute(profile: String): WorldAIRoute {
        val root = Json.parseToJsonElement(profile).jsonObject
        val cn = selectorDefault(root, "cn-policy")
        val global = selectorDefault(root, "final-policy")
        // For example cn "direct" with final "entry" gives Rules, while final "direct" gives
        // Direct whatever cn is.
        if (cn != null && global != null) {
            return when {
                global == "direct" -> WorldAIRoute.Direct
                cn == "entry" && global == "entry" -> WorldAIRoute.Global
                else -> WorldAIRoute.Rules
            }
        }
        // A missing mode selector, or a tag fromTag does not know, falls back to Rules.
        return selectorDefault(root, "mode")
            ?.let(WorldAIRoute::fromTag)
            ?: WorldAIRoute.Rules
    }

    fun inferSelectedNodeId(
        profile: String,
        descriptors: List<NodeDescriptor> = emptyList(),
    ): String? {
        val root = Json.parseToJsonElement(profile).jsonObject
        // A profile whose entry selector has no default is treated as having no pinned node.
        val selected = selectorDefault(root, "entry") ?: return null
        // Prefer the descriptor whose selector is the entry's default; otherwise fall
        // back to the managed node selector tag.
        descriptors.firstOrNull { it.selectorTag == selected }?.id?.let { return it }
        val prefix = "node-"
        // "node-7" becomes "7". A default without the prefix is kept as it stands.
        val candidate = selected.removePrefix(prefix)
        // The candidate is returned only when the entry's default names an outbound that itself
        // carries a default, so a plain protocol outbound yields null.
        if (selectorDefault(root, selected) != null) {
            return candidate
        }
        return null
    }

    /** Canonical serialization: sorted keys (recursively) + no whitespace. */
    fun canonical(profile: String): String {
        return canonicalElement(Json.parseToJsonElement(profile)).toString()
    }

    private fun canonicalElement(e: JsonElement): JsonElement = when (e) {
        is JsonObject -> JsonObject(e.entries.sortedBy { it.key }.associate { (k, v) -> k to canonicalElement(v) })
        is JsonArray -> JsonArray(e.map(::canonicalElement))
        else -> e
    }

    private fun nodeSelectorTag(nodeId: String): String = "node-$nodeId"

    private fun routeTarget(route: WorldAIRoute): String = if (route == WorldAIRoute.Direct) "direct" else "entry"

    /**
     * With protocol tags the match is exact. Otherwise the selector prefix is stripped and tried
     * with fromTag, then the fixed tags built from the selector prefix are tried.
     */
    private fun entryFromProtocolTag(tag: String, fallbackSelector: String, protocols: NodeProtocolTags?): WorldAIEntry? =
        if (protocols != null) when (tag) {
            protocols.auto -> WorldAIEntry.Auto
            protocols.tcp -> WorldAIEntry.Tcp
            protocols.udp -> WorldAIEntry.Udp
            else -> null
        } else WorldAIEntry.fromTag(tag.removePrefix("$fallbackSelector-"))
            ?: when (tag) {
                "$fallbackSelector-auto" -> WorldAIEntry.Auto
                "$fallbackSelector-hysteria2-udp" -> WorldAIEntry.Udp
                "$fallbackSelector-trojan-tcp" -> WorldAIEntry.Tcp
                else -> null
            }

    private fun forEntry(protocols: NodeProtocolTags, entry: WorldAIEntry): String? = when (entry) {
        WorldAIEntry.Auto -> protocols.auto
        // Auto passes through even when protocols.auto is null, letting applyModes fall back to
        // its built name.
        WorldAIEntry.Tcp -> protocols.tcp ?: ErrorUtils.fail("Selected node does not support TCP")
        WorldAIEntry.Udp -> protocols.udp ?: ErrorUtils.fail("Selected node does not support UDP")
    }

    /**
     * contentOrNull drops JSON nulls, and a selector without `outbounds` yields an empty list.
     */
    private fun selectorItems(selector: JsonObject): List<String> =
        selector["outbounds"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull }.orEmpty()

    private fun withDefault(selector: JsonObject, value: String): JsonObject =
        JsonObject(selector + ("default" to JsonPrimitive(value)))

    /**
     * Only the first outbound carrying the tag is read, so duplicate tags after it are ignored.
     */
    private fun selectorDefault(root: JsonObject, tag: String): String? =
        root["outbounds"]?.jsonArray
            ?.asSequence()
            ?.mapNotNull { it as? JsonObject }
            ?.firstOrNull { it["tag"]?.jsonPrimitive?.content == tag }
            ?.get("default")
            ?.jsonPrimitive
            ?.content
}
