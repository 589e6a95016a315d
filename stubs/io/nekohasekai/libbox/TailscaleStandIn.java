// Stand-in for the libbox core's Tailscale endpoints (the core joins a tailnet through its control
// server, which can't be had here). An endpoint is a "tailscale" entry of the running config's
// "endpoints" (tag, hostname, exit_node); what the control server would hand out, the tailnet's
// nodes, the stand-in reads from the same entry: "tailnet" (the MagicDNS suffix), "addresses" (this
// node's) and "peers", each with "id", "hostname", "addresses", "os", "user", "online",
// "exit_node_option" and "ssh_port" (the port of an SSH server on this machine that answers for the
// peer). Logout and the exit node choice last as long as the service instance; a ping times a real
// request over loopback to a listener of this process.
package io.nekohasekai.libbox;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class TailscaleStandIn {
    /** What the service instance changed: endpoints logged out, exit node per endpoint ("" = none). */
    private static final class Changes {
        final List<String> loggedOut = new ArrayList<>();
        final Map<String, String> exitNodes = new HashMap<>();
    }

    private static final Map<BoxInstance, Changes> CHANGES = new WeakHashMap<>();
    private static ServerSocket echo;

    private TailscaleStandIn() {
    }

    private static synchronized Changes changes(BoxInstance instance) {
        return CHANGES.computeIfAbsent(instance, key -> new Changes());
    }

    private static List<JSONObject> endpoints(BoxInstance instance) throws Exception {
        JSONArray list = new JSONObject(instance.readConfig()).optJSONArray("endpoints");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null && "tailscale".equals(item.optString("type"))) {
                found.add(item);
            }
        }
        return found;
    }

    private static JSONObject endpoint(BoxInstance instance, String tag) throws Exception {
        for (JSONObject item : endpoints(instance)) {
            if (item.optString("tag").equals(tag)) {
                return item;
            }
        }
        throw new Exception("tailscale endpoint not found: " + tag);
    }

    private static List<String> strings(JSONArray array) {
        List<String> result = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            result.add(array.optString(i));
        }
        return result;
    }

    static synchronized List<TailscaleEndpointStatus> status(BoxInstance instance) throws Exception {
        Changes changes = changes(instance);
        List<TailscaleEndpointStatus> result = new ArrayList<>();
        for (JSONObject item : endpoints(instance)) {
            String tag = item.optString("tag", "tailscale");
            String suffix = item.optString("tailnet", "tailnet.ts.net");
            if (changes.loggedOut.contains(tag)) {
                result.add(new TailscaleEndpointStatus(tag, "NeedsLogin", suffix, null, new ArrayList<>(), ""));
                continue;
            }
            String hostname = item.optString("hostname", "android");
            TailscalePeer self = new TailscalePeer("self", hostname, hostname + "." + suffix, strings(item.optJSONArray("addresses")),
                    "android", item.optString("user"), true, false, 0);
            List<TailscalePeer> peers = new ArrayList<>();
            JSONArray list = item.optJSONArray("peers");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject peer = list.getJSONObject(i);
                String name = peer.getString("hostname");
                peers.add(new TailscalePeer(peer.optString("id", name), name, name + "." + suffix, strings(peer.optJSONArray("addresses")),
                        peer.optString("os"), peer.optString("user"), peer.optBoolean("online", true),
                        peer.optBoolean("exit_node_option", false), peer.optInt("ssh_port", 0)));
            }
            String exitNode = changes.exitNodes.containsKey(tag) ? changes.exitNodes.get(tag) : item.optString("exit_node");
            result.add(new TailscaleEndpointStatus(tag, "Running", suffix, self, peers, exitNode));
        }
        return result;
    }

    static TailscalePeer peer(BoxInstance instance, String tag, String peerID) throws Exception {
        for (TailscaleEndpointStatus endpoint : status(instance)) {
            if (!endpoint.tag.equals(tag)) {
                continue;
            }
            for (TailscalePeer peer : endpoint.peers) {
                if (peer.id.equals(peerID)) {
                    return peer;
                }
            }
        }
        throw new Exception("peer not found: " + peerID);
    }

    static synchronized void logout(BoxInstance instance, String tag) throws Exception {
        endpoint(instance, tag);
        Changes changes = changes(instance);
        if (!changes.loggedOut.contains(tag)) {
            changes.loggedOut.add(tag);
        }
    }

    static synchronized void setExitNode(BoxInstance instance, String tag, String peerID) throws Exception {
        endpoint(instance, tag);
        if (!peerID.isEmpty() && !peer(instance, tag, peerID).exitNodeOption) {
            throw new Exception("peer is not an exit node: " + peerID);
        }
        changes(instance).exitNodes.put(tag, peerID);
    }

    /** Times one request and its answer over loopback; an offline peer gives an error, as a ping timing out would. */
    static TailscalePingResult ping(BoxInstance instance, String tag, String address) throws Exception {
        TailscalePeer target = null;
        for (TailscaleEndpointStatus endpoint : status(instance)) {
            for (TailscalePeer peer : endpoint.tag.equals(tag) ? endpoint.peers : new ArrayList<TailscalePeer>()) {
                if (peer.addresses.contains(address) || peer.hostName.equals(address) || peer.dnsName.equals(address)) {
                    target = peer;
                }
            }
        }
        if (target == null) {
            return new TailscalePingResult(address, 0, false, "no matching peer");
        }
        if (!target.online) {
            return new TailscalePingResult(address, 0, false, "timeout");
        }
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), echoPort()), 2000);
            socket.setSoTimeout(2000);
            socket.getOutputStream().write(1);
            if (socket.getInputStream().read() != 1) {
                throw new Exception("no answer");
            }
        }
        return new TailscalePingResult(address, (System.nanoTime() - start) / 1000, true, null);
    }

    private static synchronized int echoPort() throws Exception {
        if (echo == null) {
            echo = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread thread = new Thread(() -> {
                while (true) {
                    try (Socket socket = echo.accept()) {
                        InputStream in = socket.getInputStream();
                        OutputStream out = socket.getOutputStream();
                        out.write(in.read());
                    } catch (Exception ignored) {
                    }
                }
            }, "tailscale-ping-echo");
            thread.setDaemon(true);
            thread.start();
        }
        return echo.getLocalPort();
    }
}
