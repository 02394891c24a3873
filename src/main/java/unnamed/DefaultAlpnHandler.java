/*
 * Tells OkHttp's deferred socket adapter which sockets it handles: only BouncyCastle JSSE sockets,
 * and only when the BouncyCastle platform is supported. For each such socket it supplies a
 * BcAlpnHandler.
 */
package unnamed;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.BouncyCastlePlatform;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import org.bouncycastle.jsse.BCSSLSocket;

/** Picks the BouncyCastle socket adapter for BouncyCastle JSSE sockets when BouncyCastle is present. */
public final class DefaultAlpnHandler implements DeferredSocketAdapter.Factory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // The platform check runs first, so the socket type is tested only when BouncyCastle is
        // supported.
        return BouncyCastlePlatform.Companion.isSupported() && sslSocket instanceof BCSSLSocket;
    }

    @Override
    public final SocketAdapter create(SSLSocket sslSocket) {
        return new BcAlpnHandler();
    }
}
