/*
 * Runs the client half of a SOCKS5 CONNECT over a socket already connected to the proxy, offering
 * only the no-authentication method. `connect` writes a greeting, checks the method the proxy
 * picks, then sends one CONNECT request naming the target by host name (resolved by the proxy) or
 * by IPv4/IPv6 address. It reads the whole reply, so the socket's stream is left at the first
 * tunnelled byte. Any unexpected answer ends in an IOException.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The client side of a SOCKS5 CONNECT (RFC 1928, no authentication) on a socket already connected
 * to the proxy. The target is a host name (resolved by the proxy) or an address.
 */
public final class SocksHandshake {
    private SocksHandshake() {
    }

    public static void connect(Socket socket, String host, InetAddress address, int port) throws IOException {
        OutputStream out = socket.getOutputStream();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // Greeting: version 5, one method offered, method 0 (no authentication).
        out.write(new byte[]{5, 1, 0});
        out.flush();
        // The proxy answers with its version and chosen method; only 5 and 0 go on.
        if (in.readUnsignedByte() != 5 || in.readUnsignedByte() != 0) {
            throw new IOException("SOCKS proxy wants an authentication method we do not offer");
        }
        byte[] target;
        int type;
        // A non-null host wins over the address; with a null host, `address` must be non-null.
        if (host != null) {
            byte[] name = host.getBytes(StandardCharsets.US_ASCII);
            // A name is sent after a single length byte, so it can hold at most 255 bytes.
            if (name.length > 255) {
                throw new IOException("host name too long for SOCKS: " + host);
            }
            target = new byte[name.length + 1];
            target[0] = (byte) name.length;
            System.arraycopy(name, 0, target, 1, name.length);
            type = 3;
        } else {
            target = address.getAddress();
            type = address instanceof Inet4Address ? 1 : 4;
        }
        // The request is version, command 1 (CONNECT), a reserved zero byte, the address type, the
        // address and a two-byte port. For a 4-character host that is 4 + 5 + 2 = 11 bytes.
        byte[] request = new byte[4 + target.length + 2];
        request[0] = 5;
        request[1] = 1;
        request[3] = (byte) type;
        System.arraycopy(target, 0, request, 4, target.length);
        // The port is big-endian: 1080 becomes 0x04, 0x38.
        request[request.length - 2] = (byte) (port >> 8);
        request[request.length - 1] = (byte) port;
        out.write(request);
        out.flush();
        int version = in.readUnsignedByte();
        int reply = in.readUnsignedByte();
        // Skips the reserved byte.
        in.readUnsignedByte();
        if (version != 5 || reply != 0) {
            throw new IOException("SOCKS proxy refused the connection (reply " + reply + ")");
        }
        // The bound address that ends the reply is not needed.
        int boundType = in.readUnsignedByte();
        // An IPv4 address is 4 bytes and an IPv6 address 16; any other type is read as a name with
        // a length prefix. The extra 2 bytes are the port, so type 3 with length 9 reads 11 more
        // bytes.
        int length = boundType == 1 ? 4 : boundType == 4 ? 16 : in.readUnsignedByte();
        in.readFully(new byte[length + 2]);
    }
}
