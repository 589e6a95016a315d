/*
 * Builds tag strings for node selection. nodeSelectorTag passes "node-" and the node tag to k_2.d.
 * protocolTag uses the node's protocol tags when the descriptor has them, and otherwise composes a
 * tag from the node tag and the entry's own tag.
 */
package io.nekohasekai.sfa.worldai;

import h1.w_2;

import l2.k_2;

public final class WorldAIControllerKt {
    static final String nodeSelectorTag(String nodeTag) {
        return k_2.d("node-", nodeTag);
    }

    static final String protocolTag(NodeDescriptor nodeDescriptor, String nodeTag, WorldAIEntry entry) {
        String result;
        NodeProtocolTags protocolTags = nodeDescriptor != null ? nodeDescriptor.getProtocolTags() : null;
        // With protocol tags present, Auto returns the auto tag directly. A TCP or UDP entry the
        // node lacks reaches w_2.v with a message and returns null.
        if (protocolTags != null) {
            switch (entry) {
                case Auto:
                    return protocolTags.getAuto();
                case Tcp:
                    String tcp = protocolTags.getTcp();
                    if (tcp != null) {
                        return tcp;
                    }
                    w_2.v("Selected node does not support TCP");
                    return null;
                case Udp:
                    String udp = protocolTags.getUdp();
                    if (udp != null) {
                        return udp;
                    }
                    w_2.v("Selected node does not support UDP");
                    return null;
                // Any other entry constant reaches w_2.s.
                default:
                    w_2.s();
                    return null;
            }
        }
        // Used when there is no descriptor or it has no protocol tags. For example, node tag "a"
        // with an entry tag "t" gives "node-a-t", and a null node tag gives just "t".
        String tag = entry.getTag();
        if (nodeTag != null) {
            result = "node-" + nodeTag + "-" + tag;
        } else {
            result = tag;
        }
        return result;
    }
}
