package tv.dalrimex.tunnel.mobile;

/**
 * Marks a socket so the VPN does not route it back into the tunnel.
 */
public interface Protector {

    /** Exempts the socket identified by {@code fd} from the VPN. */
    void protect(long fd);
}
