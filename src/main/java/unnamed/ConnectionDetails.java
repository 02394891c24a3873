package unnamed;

/** What the VPN tunnel's status row says beside its state: the endpoint it uses and its last error. */
public final class ConnectionDetails {
    public final String address;
    public final String error;

    public ConnectionDetails(String address, String error) {
        this.address = address;
        this.error = error;
    }
}
