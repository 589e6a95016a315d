// Stand-in for the libbox native core: one outbound group (selector or urltest) of the running
// service as its command client reports it.
package io.nekohasekai.libbox;

import java.util.List;

public final class OutboundGroup {
    public final String tag;
    public final String type;
    public final boolean selectable;
    public final String selected;
    public final List<OutboundGroupItem> items;

    OutboundGroup(String tag, String type, boolean selectable, String selected, List<OutboundGroupItem> items) {
        this.tag = tag;
        this.type = type;
        this.selectable = selectable;
        this.selected = selected;
        this.items = items;
    }
}
