package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class Yw implements SslPlatform {
    public static final ConscryptSupport INSTANCE = new ConscryptSupport();

    @Override
    public final String a(SSLSocket sSLSocket) {
        // Returns null for sockets that Conscrypt does not own.
        return c(sSLSocket) ? Conscrypt.getApplicationProtocol(sSLSocket) : null;
    }

    @Override
    public final boolean b() {
        boolean z = ConscryptCheck.d;
        return ConscryptCheck.d;
    }

    @Override
    public final boolean c(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public final void d(SSLSocket sSLSocket, String str, List list) {
        Checks.p(list, "protocols");
        // Sockets Conscrypt does not own are left untouched, and tickets and protocols are set
        // only on Conscrypt sockets.
        if (c(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            ProtocolDefaults protocolDefaults = ProtocolDefaults.a;
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) ProtocolLists.l(list).toArray(new String[0]));
        }
    }
}
