// Stand-in for a STUN server (RFC 5389 Binding with the RFC 5780 OTHER-ADDRESS and CHANGE-REQUEST),
// answering over UDP on this machine: four sockets, two addresses of the loopback net (127.0.0.1 and
// 127.0.0.2) times two ports, so that the NAT tests can ask for an answer from another IP and port.
// Runs and tests start it and give the STUN tool its address ("127.0.0.1:<port>").
package stub.tools

import java.io.Closeable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer

class StunServer(port: Int = 0) : Closeable {
    private val primaryIp = InetAddress.getByName("127.0.0.1")
    private val otherIp = InetAddress.getByName("127.0.0.2")
    private val sockets: Map<Pair<Boolean, Boolean>, DatagramSocket>

    /** Binding requests answered so far. */
    @Volatile var answered = 0
        private set

    init {
        val a = DatagramSocket(InetSocketAddress(primaryIp, port))
        val b = DatagramSocket(InetSocketAddress(primaryIp, 0))
        sockets = mapOf(
            (false to false) to a,
            (false to true) to b,
            (true to false) to DatagramSocket(InetSocketAddress(otherIp, a.localPort)),
            (true to true) to DatagramSocket(InetSocketAddress(otherIp, b.localPort)),
        )
        sockets.forEach { (key, socket) -> Thread({ serve(key, socket) }, "stun-server").apply { isDaemon = true }.start() }
    }

    /** "host:port" of the primary address. */
    val address: String get() = "127.0.0.1:${sockets.getValue(false to false).localPort}"

    private fun serve(key: Pair<Boolean, Boolean>, socket: DatagramSocket) {
        val buffer = ByteArray(1500)
        while (!socket.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            runCatching { socket.receive(packet) }.onFailure { return }
            val request = ByteBuffer.wrap(buffer, 0, packet.length)
            if (packet.length < 20 || request.short.toInt() != 0x0001) continue
            val length = request.short.toInt() and 0xffff
            if (request.int != MAGIC_COOKIE || 20 + length > packet.length) continue
            val transaction = ByteArray(12).also { request.get(it) }
            var change = 0
            // Only CHANGE-REQUEST is acted on and every other attribute is skipped, so
            // RESPONSE-PORT is ignored, and an unknown comprehension-required attribute (type
            // below 0x8000) gets no 420 error response, unlike an RFC 5389/5780 server, which
            // honours RESPONSE-PORT and answers such requests with 420 Unknown Attribute.
            while (request.position() + 4 <= 20 + length) {
                val type = request.short.toInt() and 0xffff
                val size = request.short.toInt() and 0xffff
                if (type == 0x0003 && size == 4) change = request.int else request.position(request.position() + size + (4 - size % 4) % 4)
            }
            val changeIp = change and 0x04 != 0
            val changePort = change and 0x02 != 0
            val from = sockets.getValue((key.first xor changeIp) to (key.second xor changePort))
            val other = sockets.getValue(!key.first to !key.second)
            val reply = ByteBuffer.allocate(20 + 12 * 3)
            reply.putShort(0x0101).putShort((12 * 3).toShort()).putInt(MAGIC_COOKIE).put(transaction)
            reply.putAddress(0x0020, packet.address, packet.port, xor = true)
            reply.putAddress(0x802C, other.localAddress, other.localPort, xor = false)
            reply.putAddress(0x802B, from.localAddress, from.localPort, xor = false)
            answered++
            from.send(DatagramPacket(reply.array(), reply.capacity(), packet.socketAddress))
        }
    }

    private fun ByteBuffer.putAddress(type: Int, ip: InetAddress, port: Int, xor: Boolean) {
        putShort(type.toShort()).putShort(8).put(0).put(1)
        putShort((if (xor) port xor (MAGIC_COOKIE ushr 16) else port).toShort())
        val raw = ByteBuffer.wrap(ip.address).int
        putInt(if (xor) raw xor MAGIC_COOKIE else raw)
    }

    override fun close() = sockets.values.forEach { it.close() }

    private companion object {
        const val MAGIC_COOKIE = 0x2112A442
    }
}
