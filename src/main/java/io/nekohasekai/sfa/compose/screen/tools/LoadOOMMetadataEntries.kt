package io.nekohasekai.sfa.compose.screen.tools

import io.nekohasekai.sfa.bg.OOMReport
import org.json.JSONObject

/** The metadata of an OOM report as label/value pairs, in file order; empty when it can't be read. */
fun loadOOMMetadataEntries(report: OOMReport): List<Pair<String, String>> {
    val json = runCatching { JSONObject(report.metadataFile.readText()) }.getOrNull() ?: return emptyList()
    return json.keys().asSequence().map { it to json.get(it).toString() }.toList()
}

