/*
 * Socket adapter that acts only on Conscrypt SSL sockets: it reports the negotiated application
 * protocol, turns on session tickets and sets the ALPN protocol list. Non-Conscrypt sockets get
 * null from getSelectedProtocol and are left untouched by configureTlsExtensions. Trust-manager
 * lookup and socket-factory matching use the SocketAdapter default implementations.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.SocketAdapter;

import org.conscrypt.Conscrypt;

public final class Yw implements SocketAdapter {
    public static final ConscryptSupport INSTANCE = new ConscryptSupport();

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        return matchesSocket(sSLSocket) ? Conscrypt.getApplicationProtocol(sSLSocket) : null;
    }

    @Override
    public final boolean isSupported() {
        // Support depends only on whether ConscryptPlatform reports Conscrypt as available.
        boolean z = ConscryptPlatform.Companion.isSupported();
        return ConscryptPlatform.Companion.isSupported();
    }

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        Checks.p(list, "protocols");
        if (matchesSocket(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            Platform.Companion protocolDefaults = Platform.Companion;
            // Protocol objects are turned into their ALPN name strings by
            // Platform.Companion.alpnProtocolNames before being set on the socket.
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) Platform.Companion.alpnProtocolNames(list).toArray(new String[0]));
        }
    }

    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.trustManager(this, sslSocketFactory);
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.matchesSocketFactory(this, sslSocketFactory);
    }
}
