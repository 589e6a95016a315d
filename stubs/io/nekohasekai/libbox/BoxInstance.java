// Stand-in for the libbox native core: the box service that runs one config, here inside the app's
// process instead of the native core. The app's service starts it with the config text and a
// reader that yields the config again on a reload; it keeps the outbound in use of each selector
// group, which the command client reads and changes. One instance runs at a time.
package io.nekohasekai.libbox;

import java.util.Map;

public final class BoxInstance {
    /** Yields the config again when a reload is asked for. */
    public interface ConfigReader {
        String readConfig() throws Exception;
    }

    private static final Object LOCK = new Object();
    private static BoxInstance running;

    private final ConfigReader reader;
    private final long startedAt;
    private Map<String, Libbox.Selector> selectors;

    private BoxInstance(Map<String, Libbox.Selector> selectors, ConfigReader reader) {
        this.selectors = selectors;
        this.reader = reader;
        this.startedAt = System.currentTimeMillis();
    }

    /** Checks the config and runs it; fails when another instance is running. */
    public static BoxInstance start(String config, ConfigReader reader) throws Exception {
        Map<String, Libbox.Selector> selectors = Libbox.selectors(Libbox.parseConfig(config));
        synchronized (LOCK) {
            if (running != null) {
                throw new IllegalStateException("service already started");
            }
            running = new BoxInstance(selectors, reader);
            return running;
        }
    }

    /** Stops this instance; nothing happens when it was already closed. */
    public void close() {
        synchronized (LOCK) {
            if (running == this) {
                running = null;
            }
        }
    }

    /** The outbound in use in the selector group, or null when no running group has that tag. */
    public String getSelected(String group) {
        synchronized (LOCK) {
            Libbox.Selector selector = selectors.get(group);
            return running == this && selector != null ? selector.selected : null;
        }
    }

    /** The running instance, or null. */
    public static BoxInstance running() {
        synchronized (LOCK) {
            return running;
        }
    }

    static BoxInstance requireRunning() throws Exception {
        BoxInstance instance = running();
        if (instance == null) {
            throw new Exception("service not started");
        }
        return instance;
    }

    long startedAt() {
        return startedAt;
    }

    void selectOutbound(String group, String outbound) throws Exception {
        synchronized (LOCK) {
            Libbox.Selector selector = selectors.get(group);
            if (selector == null) {
                throw new Exception("selector not found: " + group);
            }
            if (!selector.outbounds.contains(outbound)) {
                throw new Exception("outbound not found in " + group + ": " + outbound);
            }
            selector.selected = outbound;
        }
    }

    /** Reads and checks the config again; its selector groups start over from their defaults. */
    void reload() throws Exception {
        Map<String, Libbox.Selector> reloaded = Libbox.selectors(Libbox.parseConfig(reader.readConfig()));
        synchronized (LOCK) {
            if (running != this) {
                throw new Exception("service not started");
            }
            selectors = reloaded;
        }
    }

    // dashboard
    private static final String DEFAULT_URL_TEST = "https://www.gstatic.com/generate_204";
    private static final int URL_TEST_TIMEOUT_MS = 5_000;
    private Map<String, Libbox.Selector> dashboardFor;
    private org.json.JSONObject dashboardConfig;
    private String clashMode;
    private Boolean systemProxyEnabled;
    private final Map<String, long[]> urlTests = new java.util.HashMap<>();
    private final Map<String, String> urlTestSelected = new java.util.HashMap<>();
    private long uplinkTotal;
    private long downlinkTotal;
    private long lastUplink;
    private long lastDownlink;
    private long lastStatusAt;

    /** The config this instance runs; read again (and what was set on it dropped) after a reload. */
    private org.json.JSONObject dashboardConfig() throws Exception {
        synchronized (LOCK) {
            if (dashboardFor != selectors) {
                dashboardConfig = Libbox.parseConfig(reader.readConfig());
                dashboardFor = selectors;
                clashMode = null;
                systemProxyEnabled = null;
                urlTestSelected.clear();
            }
            return dashboardConfig;
        }
    }

    private static org.json.JSONObject outbound(org.json.JSONObject config, String tag) {
        org.json.JSONArray outbounds = config.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            org.json.JSONObject outbound = outbounds.optJSONObject(i);
            if (outbound != null && tag.equals(outbound.optString("tag"))) {
                return outbound;
            }
        }
        return null;
    }

    private static boolean isGroup(org.json.JSONObject outbound) {
        String type = outbound.optString("type");
        return "selector".equals(type) || "urltest".equals(type);
    }

    private static java.util.List<String> members(org.json.JSONObject group) {
        java.util.List<String> tags = new java.util.ArrayList<>();
        org.json.JSONArray members = group.optJSONArray("outbounds");
        for (int i = 0; members != null && i < members.length(); i++) {
            tags.add(members.optString(i));
        }
        return tags;
    }

    /** The selector and urltest groups of the running config, with the member in use of each. */
    java.util.List<OutboundGroup> groups() throws Exception {
        org.json.JSONObject config = dashboardConfig();
        org.json.JSONArray outbounds = config.getJSONArray("outbounds");
        java.util.List<OutboundGroup> groups = new java.util.ArrayList<>();
        synchronized (LOCK) {
            for (int i = 0; i < outbounds.length(); i++) {
                org.json.JSONObject group = outbounds.optJSONObject(i);
                if (group == null || !isGroup(group)) {
                    continue;
                }
                String tag = group.optString("tag");
                java.util.List<OutboundGroupItem> items = new java.util.ArrayList<>();
                for (String member : members(group)) {
                    org.json.JSONObject outbound = outbound(config, member);
                    long[] test = urlTests.get(member);
                    items.add(new OutboundGroupItem(member, outbound == null ? "" : outbound.optString("type"),
                            test == null ? 0 : test[0], test == null ? 0 : (int) test[1]));
                }
                boolean selectable = "selector".equals(group.optString("type"));
                String selected = selectable ? getSelected(tag) : urlTestSelected.get(tag);
                if (selected == null && !items.isEmpty()) {
                    selected = items.get(0).tag;
                }
                groups.add(new OutboundGroup(tag, group.optString("type"), selectable, selected, items));
            }
        }
        return groups;
    }

    /**
     * Measures each member of the group: an HTTP GET to the member's server (or, for a direct
     * outbound, to the group's test URL) and the time until the response arrives. A urltest
     * group then uses the fastest member.
     */
    void urlTest(String groupTag) throws Exception {
        org.json.JSONObject config = dashboardConfig();
        org.json.JSONObject group = outbound(config, groupTag);
        if (group == null || !isGroup(group)) {
            throw new Exception("outbound group not found: " + groupTag);
        }
        String url = group.optString("url", DEFAULT_URL_TEST);
        String fastest = null;
        int best = 0;
        for (String member : members(group)) {
            int delay = measure(config, member, url, 0);
            synchronized (LOCK) {
                urlTests.put(member, new long[] {System.currentTimeMillis(), delay});
            }
            if (delay > 0 && (best == 0 || delay < best)) {
                best = delay;
                fastest = member;
            }
        }
        if ("urltest".equals(group.optString("type")) && fastest != null) {
            synchronized (LOCK) {
                urlTestSelected.put(groupTag, fastest);
            }
        }
    }

    /** The delay of one request through the outbound in ms, or 0 when it failed. */
    private int measure(org.json.JSONObject config, String tag, String url, int depth) {
        org.json.JSONObject outbound = outbound(config, tag);
        if (outbound == null) {
            return 0;
        }
        if (isGroup(outbound)) {
            java.util.List<String> members = members(outbound);
            String selected = "selector".equals(outbound.optString("type")) ? getSelected(tag) : null;
            if (selected == null && !members.isEmpty()) {
                selected = members.get(0);
            }
            return depth < 8 && selected != null ? measure(config, selected, url, depth + 1) : 0;
        }
        String target;
        try {
            if (outbound.has("server") && outbound.has("server_port")) {
                target = new java.net.URI("http", null, outbound.getString("server"), outbound.getInt("server_port"),
                        "/", null, null).toString();
            } else if ("direct".equals(outbound.optString("type"))) {
                target = url;
            } else {
                return 0;
            }
            long start = System.nanoTime();
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(target).openConnection();
            try {
                connection.setConnectTimeout(URL_TEST_TIMEOUT_MS);
                connection.setReadTimeout(URL_TEST_TIMEOUT_MS);
                connection.setInstanceFollowRedirects(false);
                connection.getResponseCode();
                carried(target.length() + 32, Math.max(0, connection.getContentLengthLong()));
            } finally {
                connection.disconnect();
            }
            return (int) Math.max(1, (System.nanoTime() - start) / 1_000_000);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Counts bytes the core's HTTP client sent and received while this process runs a service. */
    static void carried(long up, long down) {
        synchronized (LOCK) {
            if (running != null) {
                running.uplinkTotal += up;
                running.downlinkTotal += down;
            }
        }
    }

    /** Memory and threads of this process; traffic per second since the last call and in total. */
    StatusMessage status() {
        Runtime runtime = Runtime.getRuntime();
        long now = System.currentTimeMillis();
        long up;
        long down;
        synchronized (LOCK) {
            long since = Math.max(1, now - (lastStatusAt == 0 ? startedAt : lastStatusAt));
            up = (uplinkTotal - lastUplink) * 1000 / since;
            down = (downlinkTotal - lastDownlink) * 1000 / since;
            lastUplink = uplinkTotal;
            lastDownlink = downlinkTotal;
            lastStatusAt = now;
        }
        int connections = HTTPClient.openConnections();
        return new StatusMessage(runtime.totalMemory() - runtime.freeMemory(), Thread.activeCount(),
                connections, connections, true, up, down, uplinkTotal, downlinkTotal);
    }

    /**
     * The clash modes of the config: none without experimental.clash_api; else its default_mode
     * ("Rule" when it names none) and each clash_mode the route and DNS rules name.
     */
    java.util.List<String> clashModes() throws Exception {
        org.json.JSONObject config = dashboardConfig();
        org.json.JSONObject experimental = config.optJSONObject("experimental");
        org.json.JSONObject clashApi = experimental == null ? null : experimental.optJSONObject("clash_api");
        java.util.List<String> modes = new java.util.ArrayList<>();
        if (clashApi == null) {
            return modes;
        }
        modes.add(clashApi.optString("default_mode", "Rule"));
        for (String section : new String[] {"route", "dns"}) {
            org.json.JSONObject object = config.optJSONObject(section);
            collectClashModes(object == null ? null : object.optJSONArray("rules"), modes);
        }
        return modes;
    }

    private static void collectClashModes(org.json.JSONArray rules, java.util.List<String> modes) {
        for (int i = 0; rules != null && i < rules.length(); i++) {
            org.json.JSONObject rule = rules.optJSONObject(i);
            if (rule == null) {
                continue;
            }
            String mode = rule.optString("clash_mode");
            boolean known = false;
            for (String existing : modes) {
                known |= existing.equalsIgnoreCase(mode);
            }
            if (!mode.isEmpty() && !known) {
                modes.add(mode);
            }
            collectClashModes(rule.optJSONArray("rules"), modes);
        }
    }

    String clashMode() throws Exception {
        java.util.List<String> modes = clashModes();
        synchronized (LOCK) {
            return clashMode != null ? clashMode : modes.isEmpty() ? "" : modes.get(0);
        }
    }

    void setClashMode(String mode) throws Exception {
        for (String known : clashModes()) {
            if (known.equalsIgnoreCase(mode)) {
                synchronized (LOCK) {
                    clashMode = known;
                }
                return;
            }
        }
        throw new Exception("unknown clash mode: " + mode);
    }

    private org.json.JSONObject httpProxy() throws Exception {
        org.json.JSONArray inbounds = dashboardConfig().optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            org.json.JSONObject inbound = inbounds.optJSONObject(i);
            org.json.JSONObject platform = inbound == null ? null : inbound.optJSONObject("platform");
            if ("tun".equals(inbound == null ? null : inbound.optString("type")) && platform != null
                    && platform.optJSONObject("http_proxy") != null) {
                return platform.getJSONObject("http_proxy");
            }
        }
        return null;
    }

    SystemProxyStatus systemProxyStatus() throws Exception {
        org.json.JSONObject proxy = httpProxy();
        synchronized (LOCK) {
            return new SystemProxyStatus(proxy != null, proxy != null
                    && (systemProxyEnabled != null ? systemProxyEnabled : proxy.optBoolean("enabled")));
        }
    }

    void setSystemProxyEnabled(boolean enabled) throws Exception {
        if (httpProxy() == null) {
            throw new Exception("system proxy not available");
        }
        synchronized (LOCK) {
            systemProxyEnabled = enabled;
        }
    }

    /**
     * The deprecated fields the running config uses: special outbounds (block, dns) that rule
     * actions replace, inbound sniff and domain_strategy fields, and geoip/geosite rule items.
     */
    java.util.List<DeprecatedNote> deprecatedNotes() throws Exception {
        org.json.JSONObject config = dashboardConfig();
        java.util.List<DeprecatedNote> notes = new java.util.ArrayList<>();
        String text = config.toString();
        org.json.JSONArray outbounds = config.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            org.json.JSONObject outbound = outbounds.optJSONObject(i);
            String type = outbound == null ? "" : outbound.optString("type");
            if (type.equals("block") || type.equals("dns")) {
                notes.add(new DeprecatedNote("legacy special outbound \"" + type + "\" (use rule actions)", "1.11.0", "1.13.0", null));
                break;
            }
        }
        org.json.JSONArray inbounds = config.optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            org.json.JSONObject inbound = inbounds.optJSONObject(i);
            if (inbound != null && (inbound.has("sniff") || inbound.has("domain_strategy"))) {
                notes.add(new DeprecatedNote("legacy inbound fields sniff / domain_strategy (use rule actions)", "1.11.0", "1.13.0", null));
                break;
            }
        }
        if (text.contains("\"geoip\"") || text.contains("\"geosite\"")) {
            notes.add(new DeprecatedNote("geoip / geosite databases (use rule sets)", "1.8.0", "1.12.0", null));
        }
        return notes;
    }

    // connections and profile editing
    private final java.util.List<Connection> connections = new java.util.ArrayList<>();

    /** Starts tracking a request the HTTP client opens while a service runs; nothing when none runs. */
    static void track(java.net.HttpURLConnection carrier) {
        synchronized (LOCK) {
            if (running != null) {
                running.connections.add(new Connection(java.util.UUID.randomUUID().toString(), carrier));
            }
        }
    }

    private static Connection tracked(java.net.HttpURLConnection carrier) {
        synchronized (LOCK) {
            if (running != null) {
                for (Connection connection : running.connections) {
                    if (connection.carrier() == carrier) {
                        return connection;
                    }
                }
            }
            return null;
        }
    }

    /** Counts body bytes the request received. */
    static void received(java.net.HttpURLConnection carrier, long bytes) {
        Connection connection = tracked(carrier);
        if (connection != null) {
            connection.received(bytes);
        }
    }

    /** The request finished: its connection is closed now. */
    static void ended(java.net.HttpURLConnection carrier) {
        Connection connection = tracked(carrier);
        if (connection != null) {
            connection.end();
        }
    }

    /** The connections of this run, open and closed, oldest first. */
    java.util.List<Connection> connections() {
        synchronized (LOCK) {
            return new java.util.ArrayList<>(connections);
        }
    }

    /** Closes the open connection with the id: its request is cut off; fails for an unknown or closed id. */
    void closeConnection(String id) throws Exception {
        Connection found = null;
        synchronized (LOCK) {
            for (Connection connection : connections) {
                if (connection.getID().equals(id)) {
                    found = connection;
                }
            }
        }
        if (found == null || !found.end()) {
            throw new Exception("connection not found: " + id);
        }
        found.carrier().disconnect();
    }

    /** Closes every open connection. */
    void closeConnections() {
        for (Connection connection : connections()) {
            if (connection.end()) {
                connection.carrier().disconnect();
            }
        }
    }

    // tools, logs, reports
    /** Log levels of the core's log lines (lower is more severe). */
    public static final int LOG_ERROR = 2;
    public static final int LOG_WARN = 3;
    public static final int LOG_INFO = 4;
    public static final int LOG_DEBUG = 5;
    private static final int LOG_LIMIT = 300;
    private static final java.util.List<Object[]> LOGS = new java.util.ArrayList<>();
    private static final java.util.List<CommandClient.LogHandler> LOG_HANDLERS = new java.util.concurrent.CopyOnWriteArrayList<>();

    {
        log(LOG_INFO, "service started");
    }

    /** Writes a log line of the core: kept (the last LOG_LIMIT) and handed to each log subscriber. */
    static void log(int level, String message) {
        synchronized (LOGS) {
            LOGS.add(new Object[]{level, message});
            if (LOGS.size() > LOG_LIMIT) {
                LOGS.remove(0);
            }
        }
        for (CommandClient.LogHandler handler : LOG_HANDLERS) {
            handler.writeLog(level, message);
        }
    }

    /** Replays the kept lines to handler, then hands it each new one. */
    static void subscribeLog(CommandClient.LogHandler handler) {
        synchronized (LOGS) {
            for (Object[] line : LOGS) {
                handler.writeLog((Integer) line[0], (String) line[1]);
            }
            LOG_HANDLERS.add(handler);
        }
    }

    static void unsubscribeLog(CommandClient.LogHandler handler) {
        LOG_HANDLERS.remove(handler);
    }

    static void clearLogs() {
        synchronized (LOGS) {
            LOGS.clear();
        }
    }

    /** The tags of the running config's outbounds and endpoints, in config order. */
    java.util.List<String> outboundTags() throws Exception {
        org.json.JSONObject config = Libbox.parseConfig(reader.readConfig());
        java.util.List<String> tags = new java.util.ArrayList<>();
        for (String key : new String[]{"outbounds", "endpoints"}) {
            org.json.JSONArray items = config.optJSONArray(key);
            for (int i = 0; items != null && i < items.length(); i++) {
                String tag = items.getJSONObject(i).optString("tag");
                if (!tag.isEmpty()) {
                    tags.add(tag);
                }
            }
        }
        return tags;
    }

    /** Passes for an empty tag; otherwise the service must run and have an outbound of that tag. */
    static void checkOutbound(String tag) throws Exception {
        if (tag == null || tag.isEmpty()) {
            return;
        }
        if (!requireRunning().outboundTags().contains(tag)) {
            throw new Exception("outbound not found: " + tag);
        }
    }

    // tailscale, terminal, usbip, qr
    /** The config text this instance runs, read again through its reader. */
    String readConfig() throws Exception {
        return reader.readConfig();
    }
}
