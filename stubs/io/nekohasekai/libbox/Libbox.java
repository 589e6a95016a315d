// Stand-in for the libbox native core (the VPN core's gomobile library, which no registry serves):
// its static entry points. The work happens in this process: the config check parses the JSON, the
// HTTP client runs over the JDK, and the command client acts on the running BoxInstance.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class Libbox {
    private Libbox() {
    }

    /**
     * Throws unless the text is a config the core can run: one JSON object with an "outbounds"
     * array of objects; a selector among them needs a tag, a non-empty "outbounds" list of tags
     * and, when it names one, a "default" from that list.
     */
    public static void checkConfig(String content) throws Exception {
        selectors(parseConfig(content));
    }

    public static HTTPClient newHTTPClient() {
        return new HTTPClient();
    }

    /** Whether a box service runs in this process. */
    public static boolean isRunning() {
        return BoxInstance.running() != null;
    }

    /** A client of the running service's commands, needing no connect step of its own. */
    public static CommandClient newStandaloneCommandClient() {
        return new CommandClient();
    }

    static JSONObject parseConfig(String content) throws Exception {
        if (content == null || content.trim().isEmpty()) {
            throw new Exception("decode config: empty config");
        }
        JSONTokener tokener = new JSONTokener(content);
        Object value;
        try {
            value = tokener.nextValue();
        } catch (Exception e) {
            throw new Exception("decode config: " + e.getMessage(), e);
        }
        if (!(value instanceof JSONObject)) {
            throw new Exception("decode config: not a JSON object");
        }
        if (tokener.nextClean() != 0) {
            throw new Exception("decode config: unexpected text after the object");
        }
        JSONObject config = (JSONObject) value;
        if (!(config.opt("outbounds") instanceof JSONArray)) {
            throw new Exception("decode config: missing outbounds array");
        }
        return config;
    }

    /** The selector groups of a parsed config: tag to its outbound tags and starting outbound. */
    static Map<String, Selector> selectors(JSONObject config) throws Exception {
        JSONArray outbounds = config.getJSONArray("outbounds");
        Map<String, Selector> groups = new LinkedHashMap<>();
        for (int i = 0; i < outbounds.length(); i++) {
            Object item = outbounds.get(i);
            if (!(item instanceof JSONObject)) {
                throw new Exception("outbounds[" + i + "]: not an object");
            }
            JSONObject outbound = (JSONObject) item;
            if (!"selector".equals(outbound.optString("type"))) {
                continue;
            }
            String tag = outbound.optString("tag");
            if (tag.isEmpty()) {
                throw new Exception("outbounds[" + i + "]: selector without tag");
            }
            JSONArray members = outbound.optJSONArray("outbounds");
            if (members == null || members.length() == 0) {
                throw new Exception("outbounds[" + i + "] " + tag + ": missing selector outbounds");
            }
            List<String> tags = new ArrayList<>();
            for (int j = 0; j < members.length(); j++) {
                tags.add(members.getString(j));
            }
            String selected = outbound.optString("default", tags.get(0));
            if (!tags.contains(selected)) {
                throw new Exception("outbounds[" + i + "] " + tag + ": default outbound not found: " + selected);
            }
            if (groups.put(tag, new Selector(tags, selected)) != null) {
                throw new Exception("outbounds[" + i + "]: duplicate tag " + tag);
            }
        }
        return groups;
    }

    /** One selector group: its outbound tags and the one in use. */
    static final class Selector {
        final List<String> outbounds;
        String selected;

        Selector(List<String> outbounds, String selected) {
            this.outbounds = outbounds;
            this.selected = selected;
        }
    }

    // connections and profile editing
    /** The config re-indented (two spaces), after the same check as checkConfig. */
    public static String formatConfig(String content) throws Exception {
        JSONObject config = parseConfig(content);
        selectors(config);
        return config.toString(2);
    }

    // settings
    /** The stand-in core's own version (core settings show it). */
    public static final String STAND_IN_VERSION = "1.0.0-standin";

    public static String version() {
        return STAND_IN_VERSION;
    }

    /**
     * Asks the controller of a remote core at {@code url} for its version: GET {@code url}/version,
     * with {@code Authorization: Bearer <secret>} when a secret is given; the answer is a JSON object
     * with a "version" string. Throws when the controller can't be reached or refuses the request.
     */
    public static String remoteVersion(String url, String secret) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL(url.replaceAll("/+$", "") + "/version").openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(3000);
        if (secret != null && !secret.isEmpty()) {
            connection.setRequestProperty("Authorization", "Bearer " + secret);
        }
        try {
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new Exception("HTTP " + code);
            }
            try (java.io.InputStream input = connection.getInputStream()) {
                String body = new String(input.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                return new JSONObject(body).getString("version");
            }
        } finally {
            connection.disconnect();
        }
    }

    // tools, logs, reports
    public static NetworkQualityTest newNetworkQualityTest() {
        return new NetworkQualityTest();
    }

    public static STUNTest newSTUNTest() {
        return new STUNTest();
    }
}
