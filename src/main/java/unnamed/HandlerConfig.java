package unnamed;

/** The DASH manifest facts the event-message handler checks: its publish time and whether it is live. */
public final class HandlerConfig {
    public final long publishTimeMs;
    public final boolean dynamic;

    public HandlerConfig(long publishTimeMs, boolean dynamic) {
        this.publishTimeMs = publishTimeMs;
        this.dynamic = dynamic;
    }
}
