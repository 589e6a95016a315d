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

    // area 8: NavHost shell
    // end of area 8

    // area 9: dashboard
    // end of area 9

    // area 10: connections and profile editing
    // end of area 10

    // area 11: settings
    // end of area 11

    // area 12: privilege, profile override, per-app proxy
    // end of area 12

    // area 13: tools, logs, reports
    // end of area 13

    // area 14: tailscale, terminal, usbip, qr
    /** The config text this instance runs, read again through its reader. */
    String readConfig() throws Exception {
        return reader.readConfig();
    }
    // end of area 14

    // area 15: merged classes
    // end of area 15
}
