/*
 * Proxy selector, shared as a single instance, that sends every connection direct. select returns
 * a one-element list holding Proxy.NO_PROXY for any non-null URI and throws
 * IllegalArgumentException for null. connectFailed does nothing, since there is no proxy to drop.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE;

    static {
        NoProxySelector noProxySelector = new NoProxySelector();
        INSTANCE = noProxySelector;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }
}
