package unnamed;

/**
 * Lazy initializers by kind. Kind 2 builds CloudflareIps' extra resolver addresses; the first commit
 * carries no body for it and nothing built calls CloudflareIps.resolveDnsAddresses.
 */
public final class IndexedFunction implements ActionCallback {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("IndexedFunction kind " + kind + ": no body in the first commit");
    }
}
