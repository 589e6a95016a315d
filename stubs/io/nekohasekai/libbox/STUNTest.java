// Stand-in for the libbox native core: its STUN NAT test, run from this process over UDP. It sends
// RFC 5389 Binding requests to the server and, when the server names an OTHER-ADDRESS, runs the
// RFC 5780 mapping tests (the mapped address seen from the other IP and port) and filtering tests
// (CHANGE-REQUEST for another IP and port, then another port only). The outbound tag, when given,
// must name an outbound of the running service; the datagrams leave this process.
package io.nekohasekai.libbox;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Classifies the NAT in front of a plain UDP socket of this process. run sends one Binding
 * request. If the reply names an OTHER-ADDRESS, run tests mapping by querying the other IP at the
 * same port, then the other IP and port. It tests filtering with CHANGE-REQUEST flags. request
 * builds a 20-byte header, or 28 bytes with CHANGE-REQUEST, and tries three times, waiting 500 ms
 * each. parseResponse drops replies whose type, cookie or transaction ID differ. cancel sets a
 * volatile flag and closes the shared socket field, so a blocked receive fails and run calls no
 * handler.
 */
public final class STUNTest {
    static final int MAGIC_COOKIE = 0x2112A442;
    static final int BINDING_REQUEST = 0x0001;
    static final int BINDING_RESPONSE = 0x0101;
    static final int ATTR_MAPPED_ADDRESS = 0x0001;
    static final int ATTR_CHANGE_REQUEST = 0x0003;
    static final int ATTR_XOR_MAPPED_ADDRESS = 0x0020;
    static final int ATTR_OTHER_ADDRESS = 0x802C;
    static final int CHANGE_IP = 0x04;
    static final int CHANGE_PORT = 0x02;

    private static final SecureRandom RANDOM = new SecureRandom();
    private volatile boolean cancelled;
    private volatile DatagramSocket socket;

    STUNTest() {
    }

    /** Stops a running test; run returns without calling the handler again. */
    public void cancel() {
        cancelled = true;
        DatagramSocket current = socket;
        if (current != null) {
            current.close();
        }
    }

    /** Runs the test against server ("host" or "host:port", port 3478 by default); blocks the calling thread. */
    public void run(String server, String outboundTag, STUNTestHandler handler) {
        try (DatagramSocket udp = new DatagramSocket()) {
            socket = udp;
            if (cancelled) {
                return;
            }
            BoxInstance.checkOutbound(outboundTag);
            InetSocketAddress target = parse(server);
            BoxInstance.log(BoxInstance.LOG_INFO, "stun: testing " + target.getHostString() + ":" + target.getPort());
            udp.connect(target);
            String local = udp.getLocalAddress().getHostAddress() + ":" + udp.getLocalPort();
            boolean localIsOwn = NetworkInterface.getByInetAddress(udp.getLocalAddress()) != null;
            udp.disconnect();
            udp.setSoTimeout(500);

            handler.onProgress(new STUNTestProgress("binding", ""));
            long begin = System.nanoTime();
            Response first = request(udp, target, 0);
            if (first == null) {
                throw new Exception("no response from " + server);
            }
            long latency = (System.nanoTime() - begin) / 1_000_000;
            String mapped = format(first.mapped);
            handler.onProgress(new STUNTestProgress("mapping", mapped));
            String mapping;
            String filtering;
            boolean noNat = localIsOwn && first.mapped.getPort() == udp.getLocalPort()
                    && NetworkInterface.getByInetAddress(first.mapped.getAddress()) != null;
            if (first.other == null) {
                mapping = noNat ? "no NAT" : "unknown";
                filtering = "unknown";
            } else {
                if (noNat) {
                    mapping = "no NAT";
                } else {
                    Response second = request(udp, new InetSocketAddress(first.other.getAddress(), target.getPort()), 0);
                    if (second == null) {
                        mapping = "unknown";
                    } else if (second.mapped.equals(first.mapped)) {
                        mapping = "endpoint independent";
                    } else {
                        Response third = request(udp, first.other, 0);
                        mapping = third != null && third.mapped.equals(second.mapped) ? "address dependent" : "address and port dependent";
                    }
                }
                handler.onProgress(new STUNTestProgress("filtering", mapped));
                if (request(udp, target, CHANGE_IP | CHANGE_PORT) != null) {
                    filtering = "endpoint independent";
                } else if (request(udp, target, CHANGE_PORT) != null) {
                    filtering = "address dependent";
                } else {
                    filtering = "address and port dependent";
                }
            }
            if (cancelled) {
                return;
            }
            BoxInstance.log(BoxInstance.LOG_INFO, "stun: mapped " + mapped + ", mapping " + mapping + ", filtering " + filtering);
            handler.onResult(new STUNTestResult(local, mapped, mapping, filtering, latency));
        } catch (Exception e) {
            if (!cancelled) {
                BoxInstance.log(BoxInstance.LOG_ERROR, "stun: " + e.getMessage());
                handler.onError(e.getMessage() == null ? e.toString() : e.getMessage());
            }
        } finally {
            socket = null;
        }
    }

    static InetSocketAddress parse(String server) throws Exception {
        String value = server == null ? "" : server.trim();
        if (value.isEmpty()) {
            throw new Exception("missing STUN server");
        }
        int colon = value.lastIndexOf(':');
        String host = value;
        int port = 3478;
        if (colon > 0 && value.indexOf(':') == colon) {
            host = value.substring(0, colon);
            try {
                port = Integer.parseInt(value.substring(colon + 1));
            } catch (NumberFormatException e) {
                throw new Exception("invalid STUN server port: " + value);
            }
        }
        InetSocketAddress address = new InetSocketAddress(host, port);
        if (address.isUnresolved()) {
            throw new Exception("lookup " + host + ": no such host");
        }
        return address;
    }

    private static String format(InetSocketAddress address) {
        return address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    private static final class Response {
        InetSocketAddress mapped;
        InetSocketAddress other;
    }

    /** Sends a binding request (three tries); the answer, or null when none came. */
    private Response request(DatagramSocket udp, InetSocketAddress target, int changeFlags) throws Exception {
        byte[] transaction = new byte[12];
        RANDOM.nextBytes(transaction);
        ByteBuffer message = ByteBuffer.allocate(changeFlags == 0 ? 20 : 28);
        message.putShort((short) BINDING_REQUEST).putShort((short) (changeFlags == 0 ? 0 : 8)).putInt(MAGIC_COOKIE).put(transaction);
        if (changeFlags != 0) {
            message.putShort((short) ATTR_CHANGE_REQUEST).putShort((short) 4).putInt(changeFlags);
        }
        byte[] buffer = new byte[1500];
        for (int attempt = 0; attempt < 3; attempt++) {
            if (cancelled) {
                throw new Exception("canceled");
            }
            udp.send(new DatagramPacket(message.array(), message.capacity(), target));
            long deadline = System.currentTimeMillis() + 500;
            while (System.currentTimeMillis() < deadline) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    udp.receive(packet);
                } catch (SocketTimeoutException e) {
                    break;
                }
                Response response = parseResponse(Arrays.copyOf(buffer, packet.getLength()), transaction);
                if (response != null) {
                    return response;
                }
            }
        }
        return null;
    }

    private static Response parseResponse(byte[] data, byte[] transaction) throws Exception {
        if (data.length < 20) {
            return null;
        }
        ByteBuffer in = ByteBuffer.wrap(data);
        int type = in.getShort() & 0xffff;
        int length = in.getShort() & 0xffff;
        if (type != BINDING_RESPONSE || in.getInt() != MAGIC_COOKIE || 20 + length > data.length) {
            return null;
        }
        byte[] id = new byte[12];
        in.get(id);
        if (!Arrays.equals(id, transaction)) {
            return null;
        }
        Response response = new Response();
        while (in.position() + 4 <= 20 + length) {
            int attr = in.getShort() & 0xffff;
            int size = in.getShort() & 0xffff;
            byte[] value = new byte[size];
            in.get(value);
            in.position(in.position() + ((4 - size % 4) % 4));
            if (attr == ATTR_XOR_MAPPED_ADDRESS) {
                response.mapped = address(value, true);
            } else if (attr == ATTR_MAPPED_ADDRESS && response.mapped == null) {
                response.mapped = address(value, false);
            } else if (attr == ATTR_OTHER_ADDRESS) {
                response.other = address(value, false);
            }
        }
        return response.mapped == null ? null : response;
    }

    /** An address attribute (IPv4 only), XOR'd with the magic cookie when xor is set. */
    static InetSocketAddress address(byte[] value, boolean xor) throws Exception {
        ByteBuffer in = ByteBuffer.wrap(value);
        in.get();
        if (in.get() != 0x01) {
            throw new Exception("unsupported address family");
        }
        int port = in.getShort() & 0xffff;
        int ip = in.getInt();
        if (xor) {
            port ^= MAGIC_COOKIE >>> 16;
            ip ^= MAGIC_COOKIE;
        }
        return new InetSocketAddress(InetAddress.getByAddress(ByteBuffer.allocate(4).putInt(ip).array()), port);
    }
}
