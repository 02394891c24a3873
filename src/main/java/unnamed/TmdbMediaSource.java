package unnamed;

import android.net.VpnService;

import tv.dalrimex.tunnel.mobile.Protector;

/** The tunnel's socket protector: kind 7 exempts a socket from the VPN of the given service. */
public final class TmdbMediaSource implements Protector {
    public final Object target;
    public final int kind;

    public TmdbMediaSource(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void protect(long fd) {
        ((VpnService) target).protect((int) fd);
    }
}
