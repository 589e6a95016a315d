// Stand-in for the libbox native core: the command client, which reaches the running service
// (here the BoxInstance of this process rather than the command server's socket).
package io.nekohasekai.libbox;

public final class CommandClient {
    CommandClient() {
    }

    /** Switches the selector group to the outbound; fails for an unknown group or outbound. */
    public void selectOutbound(String groupTag, String outboundTag) throws Exception {
        BoxInstance.requireRunning().selectOutbound(groupTag, outboundTag);
    }

    /** Makes the running service read its config again; fails when none is running. */
    public void serviceReload() throws Exception {
        BoxInstance.requireRunning().reload();
    }

    /** When the running service started, in ms since the epoch, or 0 when none runs. */
    public long getStartedAt() {
        BoxInstance instance = BoxInstance.running();
        return instance == null ? 0L : instance.startedAt();
    }

    // dashboard
    /** The running service's status: memory, threads, connections and traffic. */
    public StatusMessage getStatus() throws Exception {
        return BoxInstance.requireRunning().status();
    }

    /** The selector and urltest groups of the running config. */
    public java.util.List<OutboundGroup> getGroups() throws Exception {
        return BoxInstance.requireRunning().groups();
    }

    /** Measures each member of the group; returns when all are done. */
    public void urlTest(String groupTag) throws Exception {
        BoxInstance.requireRunning().urlTest(groupTag);
    }

    /** The clash modes the running config offers; empty when it has no clash API. */
    public java.util.List<String> getClashModeList() throws Exception {
        return BoxInstance.requireRunning().clashModes();
    }

    public String getClashMode() throws Exception {
        return BoxInstance.requireRunning().clashMode();
    }

    /** Fails for a mode the running config does not offer. */
    public void setClashMode(String mode) throws Exception {
        BoxInstance.requireRunning().setClashMode(mode);
    }

    public SystemProxyStatus getSystemProxyStatus() throws Exception {
        return BoxInstance.requireRunning().systemProxyStatus();
    }

    /** Fails when the running config offers no system proxy. */
    public void setSystemProxyEnabled(boolean enabled) throws Exception {
        BoxInstance.requireRunning().setSystemProxyEnabled(enabled);
    }

    /** The deprecated fields the running config uses. */
    public java.util.List<DeprecatedNote> getDeprecatedNotes() throws Exception {
        return BoxInstance.requireRunning().deprecatedNotes();
    }

    // connections and profile editing
    /** The running service's connections, open and closed, oldest first; empty when none runs. */
    public java.util.List<Connection> getConnections() {
        BoxInstance instance = BoxInstance.running();
        return instance == null ? new java.util.ArrayList<>() : instance.connections();
    }

    /** Closes one open connection of the running service. */
    public void closeConnection(String id) throws Exception {
        BoxInstance.requireRunning().closeConnection(id);
    }

    /** Closes all open connections of the running service. */
    public void closeConnections() throws Exception {
        BoxInstance.requireRunning().closeConnections();
    }

    // tools, logs, reports
    /** Receives the core's log lines. */
    public interface LogHandler {
        void writeLog(int level, String message);
    }

    /** Hands handler the kept log lines, then each new one, until unsubscribed. */
    public void subscribeLog(LogHandler handler) {
        BoxInstance.subscribeLog(handler);
    }

    public void unsubscribeLog(LogHandler handler) {
        BoxInstance.unsubscribeLog(handler);
    }

    /** Drops the kept log lines. */
    public void clearLogs() {
        BoxInstance.clearLogs();
    }

    /** The tags of the running config's outbounds; fails when no service runs. */
    public java.util.List<String> getOutbounds() throws Exception {
        return BoxInstance.requireRunning().outboundTags();
    }

    // tailscale, terminal, usbip, qr
    /** The running service's USB/IP servers with the devices each exports. */
    public java.util.List<USBIPServerStatus> getUSBIPStatus() throws Exception {
        return USBIPExporter.status(BoxInstance.requireRunning());
    }

    /** Exports the USB device (its /dev/bus/usb path and ids) through the USB/IP server with that tag. */
    public void usbipShareDevice(String tag, String deviceName, int vendorID, int productID, String productName) throws Exception {
        USBIPExporter.share(BoxInstance.requireRunning(), tag, deviceName, vendorID, productID, productName);
    }

    /** Stops exporting the device with that bus ID. */
    public void usbipUnshareDevice(String tag, String busID) throws Exception {
        USBIPExporter.unshare(BoxInstance.requireRunning(), tag, busID);
    }

    /** The running service's Tailscale endpoints with their tailnet's nodes. */
    public java.util.List<TailscaleEndpointStatus> getTailscaleStatus() throws Exception {
        return TailscaleStandIn.status(BoxInstance.requireRunning());
    }

    /** Logs the endpoint out of its tailnet. */
    public void tailscaleLogout(String tag) throws Exception {
        TailscaleStandIn.logout(BoxInstance.requireRunning(), tag);
    }

    /** Routes the endpoint's traffic through the peer, or through none for "". */
    public void tailscaleSetExitNode(String tag, String peerID) throws Exception {
        TailscaleStandIn.setExitNode(BoxInstance.requireRunning(), tag, peerID);
    }

    /** Pings the tailnet address (or host or DNS name) once. */
    public TailscalePingResult tailscalePing(String tag, String address) throws Exception {
        return TailscaleStandIn.ping(BoxInstance.requireRunning(), tag, address);
    }

    /** Opens an SSH shell on the peer as the user, with a terminal of that size. */
    public TailscaleSSHSession startTailscaleSSH(String tag, String peerID, String user, int columns, int rows, TailscaleSSHSession.Handler handler) throws Exception {
        return TailscaleSSHSession.open(BoxInstance.requireRunning(), tag, peerID, user, columns, rows, handler);
    }
}
