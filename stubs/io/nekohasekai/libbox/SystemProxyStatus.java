// Stand-in for the libbox native core: whether the running config offers the system HTTP proxy
// (a tun inbound with platform.http_proxy) and whether it is on.
package io.nekohasekai.libbox;

public final class SystemProxyStatus {
    public final boolean available;
    public final boolean enabled;

    SystemProxyStatus(boolean available, boolean enabled) {
        this.available = available;
        this.enabled = enabled;
    }
}
