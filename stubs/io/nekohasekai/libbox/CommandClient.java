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
}
