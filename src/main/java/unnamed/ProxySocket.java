/*
 * Socket that opens its TCP connection to the fixed proxy address whatever endpoint is requested,
 * then passes the real target to CollectionUtils.bindAddress. It is built with Proxy.NO_PROXY so
 * the base socket itself connects directly.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketAddress;

public final class ProxySocket extends Socket {
    public final InetSocketAddress proxyAddress;

    public ProxySocket(InetSocketAddress proxy) {
        super(Proxy.NO_PROXY);
        Checks.checkParameter(proxy, "proxy");
        this.proxyAddress = proxy;
    }

    @Override
    public final void connect(SocketAddress endpoint, int timeoutMs) throws IOException {
        Checks.checkParameter(endpoint, "endpoint");
        InetSocketAddress target = (InetSocketAddress) endpoint;
        super.connect(this.proxyAddress, timeoutMs);
        String hostStringOrNull = target.getHostString();
        // For an unresolved target the host string is passed; otherwise null is passed along with
        // the resolved address.
        CollectionUtils.bindAddress(this, target.isUnresolved() ? hostStringOrNull : null, target.getAddress(), target.getPort());
    }
}
