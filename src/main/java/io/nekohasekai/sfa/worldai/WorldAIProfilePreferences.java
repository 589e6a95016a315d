/*
 * Persists the WorldAI connection profile in a private SharedPreferences file named
 * "worldai-connect". It stores the entry and route tags, the default and selected node ids, a
 * node-selection flag, the node list, the bundle revision, check and update timestamps, and
 * per-revision ETags. Scalar values sit under fixed keys. The node list is stored as one JSON
 * array string: setNodes writes it and getNodes reads it back, both through the shared WorldAI
 * Json instance. Each setter opens its own editor and calls apply, so consecutive setters are
 * separate writes, not one atomic update.
 */
package io.nekohasekai.sfa.worldai;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class WorldAIProfilePreferences {
  private final SharedPreferences preferences;

  public WorldAIProfilePreferences(Context context) {
    // MODE_PRIVATE limits the file to this app, and every instance built with this name works on
    // the same stored values.
    this.preferences =
        context.getSharedPreferences("worldai-connect", Context.MODE_PRIVATE);
  }

  /**
   * A missing key and a tag that fromTag cannot map (it returns null) both yield Auto, so an
   * unrecognised stored value never reaches callers as null.
   */
  public WorldAIEntry getEntry() {
    String entryTag = preferences.getString("entry", null);
    if (entryTag != null) {
      WorldAIEntry entry = WorldAIEntry.Companion.fromTag(entryTag);
      if (entry != null) {
        return entry;
      }
    }
    return WorldAIEntry.Auto;
  }

  public void setEntry(WorldAIEntry entry) {
    SharedPreferences.Editor editor = preferences.edit();
    // The tag string is stored rather than the enum name, so getEntry can map it back through
    // fromTag.
    editor.putString("entry", entry.getTag());
    editor.apply();
  }

  /**
   * Uses the same fallback as getEntry: a missing or unrecognised route tag gives Rules.
   */
  public WorldAIRoute getRoute() {
    String routeTag = preferences.getString("route", null);
    if (routeTag != null) {
      WorldAIRoute route = WorldAIRoute.Companion.fromTag(routeTag);
      if (route != null) {
        return route;
      }
    }
    return WorldAIRoute.Rules;
  }

  public void setRoute(WorldAIRoute route) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString("route", route.getTag());
    editor.apply();
  }

  /**
   * Returns null when unset; values written by setDefaultNodeId are never blank.
   */
  public String getDefaultNodeId() {
    return preferences.getString("default_node_id", null);
  }

  public void setDefaultNodeId(String id) {
    SharedPreferences.Editor editor = preferences.edit();
    // A null or blank id such as "  " removes the key instead of storing it, so passing null or an
    // empty string clears the default.
    if (id != null && !StringsKt.isBlank(id)) {
      editor.putString("default_node_id", id);
    } else {
      editor.remove("default_node_id");
    }
    editor.apply();
  }

  public String getSelectedNodeId() {
    return preferences.getString("selected_node_id", null);
  }

  public void setSelectedNodeId(String id) {
    SharedPreferences.Editor editor = preferences.edit();
    // Follows the same rule as the default node id: null or blank clears the selection.
    if (id != null && !StringsKt.isBlank(id)) {
      editor.putString("selected_node_id", id);
    } else {
      editor.remove("selected_node_id");
    }
    editor.apply();
  }

  /**
   * Defaults to false when never set.
   */
  public boolean getNodeSelectionRequired() {
    return preferences.getBoolean("node_selection_required", false);
  }

  public void setNodeSelectionRequired(boolean required) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean("node_selection_required", required);
    editor.apply();
  }

  /**
   * Rebuilds the node list from the JSON string under "nodes", filling a default for every absent
   * or JSON-null field. A structural mismatch, such as an element that is not an object or a field
   * holding an object or array where a primitive is expected, throws inside the loop. The catch
   * then returns an empty list for everything, rather than skipping only that entry.
   */
  public List<NodeDescriptor> getNodes() {
    try {
      Json json = WorldAIBundleParserKt.getWorldAIJson();
      // A missing key reads as "[]", giving an empty list.
      String value = preferences.getString("nodes", "[]");
      JsonArray array = JsonElementKt.getJsonArray(json.parseToJsonElement(value != null ? value : ""));
      List<NodeDescriptor> nodes = new ArrayList<>();
      for (JsonElement e : array) {
        JsonObject obj = JsonElementKt.getJsonObject(e);
        NodeProtocolTags protocolTags = null;
        NodeDescriptor element = null;
        JsonElement idElement = (JsonElement) obj.get("id");
        JsonPrimitive idPrimitive = idElement != null ? JsonElementKt.getJsonPrimitive(idElement) : null;
        // JsonNull is itself a JsonPrimitive, so it passes getJsonPrimitive and must be filtered
        // out explicitly; an id of JSON null counts as missing. A numeric id such as 5 is accepted
        // as its text "5".
        String id = idPrimitive != null && !(idPrimitive instanceof JsonNull) ? idPrimitive.getContent() : null;
        // Entries without an id are skipped.
        if (id != null) {
          JsonElement nameElement = (JsonElement) obj.get("name");
          JsonPrimitive namePrimitive = nameElement != null ? JsonElementKt.getJsonPrimitive(nameElement) : null;
          String name = namePrimitive != null && !(namePrimitive instanceof JsonNull) ? namePrimitive.getContent() : null;
          // A missing name falls back to the id, so every node ends up with a name.
          if (name == null) {
            name = id;
          }
          JsonElement regionElement = (JsonElement) obj.get("region");
          JsonPrimitive region = regionElement != null ? JsonElementKt.getJsonPrimitive(regionElement) : null;
          String regionContent = region != null && !(region instanceof JsonNull) ? region.getContent() : null;
          if (regionContent == null) {
            regionContent = "";
          }
          JsonElement tcpElement = (JsonElement) obj.get("tcp");
          // getBooleanOrNull gives null for JSON null and for non-boolean content such as 1, and
          // both then count as false.
          Boolean supportsTcp = tcpElement != null ? JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(tcpElement)) : null;
          Boolean tcp = supportsTcp != null ? supportsTcp : false;
          JsonElement udpElement = (JsonElement) obj.get("udp");
          Boolean supportsUdp = udpElement != null ? JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(udpElement)) : null;
          Boolean udp = supportsUdp != null ? supportsUdp : false;
          JsonElement probeUrlElement = (JsonElement) obj.get("probeUrl");
          JsonPrimitive probeUrl = probeUrlElement != null ? JsonElementKt.getJsonPrimitive(probeUrlElement) : null;
          String probeUrlContent = probeUrl != null && !(probeUrl instanceof JsonNull) ? probeUrl.getContent() : null;
          // A blank probeUrl becomes null, which undoes setNodes writing a null probeUrl as "".
          if (probeUrlContent != null && StringsKt.isBlank(probeUrlContent)) {
            probeUrlContent = null;
          }
          JsonElement domainElement = (JsonElement) obj.get("domain");
          JsonPrimitive domain = domainElement != null ? JsonElementKt.getJsonPrimitive(domainElement) : null;
          String domainContent = domain != null && !(domain instanceof JsonNull) ? domain.getContent() : null;
          if (domainContent == null) {
            domainContent = "";
          }
          JsonElement statusElement = (JsonElement) obj.get("status");
          JsonPrimitive status = statusElement != null ? JsonElementKt.getJsonPrimitive(statusElement) : null;
          String statusContent = status != null && !(status instanceof JsonNull) ? status.getContent() : null;
          if (statusContent == null) {
            statusContent = "";
          }
          // Absent capabilities give an empty list; JSON null items inside the array are dropped,
          // and numbers or booleans are kept as their text.
          JsonElement capabilitiesElement = (JsonElement) obj.get("capabilities");
          List<String> capabilities = null;
          if (capabilitiesElement != null) {
            JsonArray capabilitiesArray = JsonElementKt.getJsonArray(capabilitiesElement);
            List<String> list = new ArrayList<>();
            for (JsonElement item : capabilitiesArray) {
              JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(item);
              String capability = primitive instanceof JsonNull ? null : primitive.getContent();
              if (capability != null) {
                list.add(capability);
              }
            }
            capabilities = list;
          }
          List<String> capabilitiesList = capabilities != null ? capabilities : CollectionsKt.emptyList();
          JsonElement selectorTagElement = (JsonElement) obj.get("selectorTag");
          JsonPrimitive selectorTag = selectorTagElement != null ? JsonElementKt.getJsonPrimitive(selectorTagElement) : null;
          String selectorTagContent = selectorTag != null && !(selectorTag instanceof JsonNull) ? selectorTag.getContent() : null;
          // Derived defaults use the id: for id "7" the selector tag becomes "node-7" and the auto
          // protocol tag becomes "node-7-auto".
          if (selectorTagContent == null) {
            selectorTagContent = "node-" + id;
          }
          JsonElement protocolAutoElement = (JsonElement) obj.get("protocolAuto");
          JsonPrimitive protocolAuto = protocolAutoElement != null ? JsonElementKt.getJsonPrimitive(protocolAutoElement) : null;
          String protocolAutoContent = protocolAuto != null && !(protocolAuto instanceof JsonNull) ? protocolAuto.getContent() : null;
          if (protocolAutoContent == null) {
            protocolAutoContent = "node-" + id + "-auto";
          }
          JsonElement protocolTcpElement = (JsonElement) obj.get("protocolTcp");
          JsonPrimitive protocolTcp = protocolTcpElement != null ? JsonElementKt.getJsonPrimitive(protocolTcpElement) : null;
          String protocolTcpContent = protocolTcp != null && !(protocolTcp instanceof JsonNull) ? protocolTcp.getContent() : null;
          // Blank TCP and UDP protocol tags become null, mirroring setNodes, which writes null
          // tags as "".
          String protocolTcpEffective = (protocolTcpContent == null || StringsKt.isBlank(protocolTcpContent)) ? null : protocolTcpContent;
          JsonElement protocolUdpElement = (JsonElement) obj.get("protocolUdp");
          JsonPrimitive protocolUdp = protocolUdpElement != null ? JsonElementKt.getJsonPrimitive(protocolUdpElement) : null;
          String protocolUdpContent = protocolUdp != null && !(protocolUdp instanceof JsonNull) ? protocolUdp.getContent() : null;
          String protocolUdpEffective = (protocolUdpContent == null || StringsKt.isBlank(protocolUdpContent)) ? null : protocolUdpContent;
          protocolTags = new NodeProtocolTags(protocolAutoContent, protocolTcpEffective, protocolUdpEffective);
          JsonElement selectableElement = (JsonElement) obj.get("selectable");
          Boolean selectableBool = selectableElement != null ? JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(selectableElement)) : null;
          // Unlike tcp and udp, selectable defaults to true when it is absent or not a boolean.
          boolean selectable = selectableBool != null ? selectableBool : true;
          JsonElement configRevisionElement = (JsonElement) obj.get("configRevision");
          JsonPrimitive configRevision = configRevisionElement != null ? JsonElementKt.getJsonPrimitive(configRevisionElement) : null;
          String crContent = configRevision != null && !(configRevision instanceof JsonNull) ? configRevision.getContent() : null;
          // configRevision is read from its text, so both 12 and "12" give 12L. Anything
          // toLongOrNull rejects, such as "1.5" or a value beyond Long.MAX_VALUE, becomes 0.
          Long config = crContent != null ? StringsKt.toLongOrNull(crContent) : null;
          element = new NodeDescriptor(id, name, regionContent, tcp, udp, probeUrlContent, domainContent, statusContent, capabilitiesList, selectorTagContent, protocolTags, selectable, config != null ? config : 0L);
        }
        if (element != null) {
          nodes.add(element);
        }
      }
      return nodes;
    } catch (Throwable th) {
      // Stored nodes that cannot be read are treated as none.
      return CollectionsKt.emptyList();
    }
  }

  /**
   * Writes one JSON object per node, using the keys getNodes reads, and replaces the whole "nodes"
   * string; an empty list stores "[]".
   */
  public void setNodes(List<NodeDescriptor> nodes) {
    List<JsonElement> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));
    for (NodeDescriptor node : nodes) {
      List<JsonElement> capabilities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(node.getCapabilities(), 10));
      for (String capability : node.getCapabilities()) {
        capabilities.add(JsonElementKt.JsonPrimitive(capability));
      }
      // A nullable probeUrl and nullable TCP/UDP protocol tags are written as empty strings, and
      // getNodes maps those blanks back to null, so null survives a round trip. Booleans and
      // configRevision are written as JSON booleans and numbers.
      Pair[] pairArr = {new Pair<>("id", JsonElementKt.JsonPrimitive(node.getId())), new Pair<>("name", JsonElementKt.JsonPrimitive(node.getName())), new Pair<>("region", JsonElementKt.JsonPrimitive(node.getRegion())), new Pair<>("tcp", JsonElementKt.JsonPrimitive(node.getSupportsTcp())), new Pair<>("udp", JsonElementKt.JsonPrimitive(node.getSupportsUdp())), new Pair<>("probeUrl", JsonElementKt.JsonPrimitive(node.getProbeUrl() != null ? node.getProbeUrl() : "")), new Pair<>("domain", JsonElementKt.JsonPrimitive(node.getDomain())), new Pair<>("status", JsonElementKt.JsonPrimitive(node.getStatus())), new Pair<>("capabilities", new JsonArray(capabilities)), new Pair<>("selectorTag", JsonElementKt.JsonPrimitive(node.getSelectorTag())), new Pair<>("protocolAuto", JsonElementKt.JsonPrimitive(node.getProtocolTags().getAuto())), new Pair<>("protocolTcp", JsonElementKt.JsonPrimitive(node.getProtocolTags().getTcp() != null ? node.getProtocolTags().getTcp() : "")), new Pair<>("protocolUdp", JsonElementKt.JsonPrimitive(node.getProtocolTags().getUdp() != null ? node.getProtocolTags().getUdp() : "")), new Pair<>("selectable", JsonElementKt.JsonPrimitive(node.getSelectable())), new Pair<>("configRevision", JsonElementKt.JsonPrimitive(node.getConfigRevision()))};
      list.add(new JsonObject(MapsKt.mapOf(pairArr)));
    }
    JsonArray array = new JsonArray(list);
    SharedPreferences.Editor editor = preferences.edit();
    // Encoding with the same Json instance that getNodes parses with keeps both directions in one
    // format.
    editor.putString("nodes", WorldAIBundleParserKt.getWorldAIJson().encodeToString(JsonArray.Companion.serializer(), array));
    editor.apply();
  }

  /**
   * A value of 0 means no bundle revision has been stored.
   */
  public long getBundleRevision() {
    return preferences.getLong("bundle_revision", 0L);
  }

  public void setBundleRevision(long revision) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putLong("bundle_revision", revision);
    editor.apply();
  }

  /**
   * Epoch milliseconds; 0 when never checked.
   */
  public long getLastCheckedAt() {
    return preferences.getLong("last_checked_at", 0L);
  }

  public void setLastCheckedAt(long epochMillis) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putLong("last_checked_at", epochMillis);
    editor.apply();
  }

  /**
   * Epoch milliseconds; 0 when never updated.
   */
  public long getLastUpdatedAt() {
    return preferences.getLong("last_updated_at", 0L);
  }

  public void setLastUpdatedAt(long epochMillis) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putLong("last_updated_at", epochMillis);
    editor.apply();
  }

  /**
   * ETags are keyed per revision, so revision 42 reads "etag_42". Entries for other revisions stay
   * until cleared with a blank etag.
   */
  public String etag(long revision) {
    return preferences.getString("etag_" + revision, null);
  }

  /**
   * A null or blank etag removes that revision's key instead of storing an empty value.
   */
  public void setEtag(long revision, String etag) {
    SharedPreferences.Editor editor = preferences.edit();
    if (etag == null || StringsKt.isBlank(etag)) {
      editor.remove("etag_" + revision);
    } else {
      editor.putString("etag_" + revision, etag);
    }
    editor.apply();
  }
}
