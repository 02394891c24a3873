package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;
import kotlin.jvm.internal.Intrinsics;

/**
 * ALPN handler for BouncyCastle's alternative JSSE implementation.
 */
public final class BcAlpnHandler implements AlpnSupport {
    public static final DefaultAlpnHandler instance = new DefaultAlpnHandler();

    @Override
    public boolean getIsSupported() {
        boolean supported = BcSupport.supported;
        return BcSupport.supported;
    }

    @Override
    public boolean getSupportsAlpn(SSLSocket socket) {
        return (false);
    }

    @Override
    public void setProtocols(SSLSocket socket, String hostname, List protocols) {
        // protocols must be non-null, and this check runs before the support test.
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        if (getSupportsAlpn(socket)) {
            var bcsocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcsocket.getParameters();
            ProtocolConstants constants = ProtocolConstants.instance;
            parameters.setApplicationProtocols((String[]) ListUtil.protocolNames(protocols).toArray(new String[0]));
            bcsocket.setParameters(parameters);
            return;
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        String str;
        // Sockets that are not BCSSLSocket fail here with ClassCastException.
        var bcsocket = (BCSSLSocket) socket;
        str = bcsocket.getApplicationProtocol();

        // Null and empty protocols both return null, so callers see a single "no protocol" value.
        return str == null || str.equals("") ? null : str;
    }
}
