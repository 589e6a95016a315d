// Stand-in for the libbox core: the status of one of its USB/IP servers (see USBIPExporter).
package io.nekohasekai.libbox;

import java.util.List;

/** One USB/IP server of the running service: its tag, the address it listens on and the devices it exports. */
public final class USBIPServerStatus {
    public final String tag;
    public final String address;
    public final List<USBIPDevice> devices;

    USBIPServerStatus(String tag, String address, List<USBIPDevice> devices) {
        this.tag = tag;
        this.address = address;
        this.devices = devices;
    }
}
