// Stand-in for the libbox core's Tailscale SSH client (the core reaches the peer over the tailnet,
// which can't be had here): it opens an SSH shell with JSch on the SSH server of this machine that the
// running config names for the peer ("ssh_port", see TailscaleStandIn). The tailnet vouches for the
// user on a real tailnet; here the session offers no key and the server on this machine decides.
package io.nekohasekai.libbox;

import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import java.io.InputStream;
import java.io.OutputStream;

public final class TailscaleSSHSession {
    /** Receives what the shell writes, then the end of the session. */
    public interface Handler {
        void onOutput(byte[] data, int length);

        void onClosed(String error);
    }

    private final Session session;
    private final ChannelShell channel;
    private final OutputStream input;

    private TailscaleSSHSession(Session session, ChannelShell channel, OutputStream input) {
        this.session = session;
        this.channel = channel;
        this.input = input;
    }

    static TailscaleSSHSession open(BoxInstance instance, String tag, String peerID, String user, int columns, int rows, Handler handler) throws Exception {
        TailscalePeer peer = TailscaleStandIn.peer(instance, tag, peerID);
        if (!peer.online) {
            throw new Exception("peer offline: " + peer.hostName);
        }
        if (peer.sshPort == 0) {
            throw new Exception("Tailscale SSH not enabled on " + peer.hostName);
        }
        Session session = new JSch().getSession(user, "127.0.0.1", peer.sshPort);
        session.setConfig("StrictHostKeyChecking", "no");
        session.setConfig("PreferredAuthentications", "password");
        session.setPassword("");
        session.connect(5000);
        ChannelShell channel = (ChannelShell) session.openChannel("shell");
        channel.setPtyType("xterm-256color", columns, rows, 0, 0);
        InputStream output = channel.getInputStream();
        OutputStream input = channel.getOutputStream();
        channel.connect(5000);
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            String error = null;
            try {
                int n;
                while ((n = output.read(buffer)) >= 0) {
                    handler.onOutput(buffer, n);
                }
            } catch (Exception e) {
                error = e.getMessage();
            }
            session.disconnect();
            handler.onClosed(error);
        }, "tailscale-ssh-" + peer.hostName);
        reader.setDaemon(true);
        reader.start();
        return new TailscaleSSHSession(session, channel, input);
    }

    /** Sends keyboard input to the shell. */
    public void write(byte[] data) throws Exception {
        input.write(data);
        input.flush();
    }

    public void close() {
        channel.disconnect();
        session.disconnect();
    }
}
