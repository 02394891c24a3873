package unnamed;

/**
 * The network route the player's stream takes, as the stats screen's route row names it (its
 * label and icon follow the ordinal): direct, direct but unstable, through a proxy, an unstable
 * proxy, secure DNS, slow secure DNS, the tunnel, the backup tunnel, being checked, an alternative
 * route, unknown, and the tunnel down.
 */
public enum StatFlags {
    DIRECT,
    DIRECT_UNSTABLE,
    PROXY,
    PROXY_UNSTABLE,
    DNS,
    DNS_SLOW,
    TUNNEL,
    TUNNEL_BACKUP,
    CHECKING,
    ALTERNATIVE,
    UNKNOWN,
    TUNNEL_DOWN
}
