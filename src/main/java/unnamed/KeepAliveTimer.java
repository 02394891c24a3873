package unnamed;

/** Counts the time a connection stayed idle so that its controller can be pinged. */
public final class KeepAliveTimer {
    /** Sends one keep-alive ping. */
    public interface Controller {
        void ping();
    }

    public final Controller controller;
    public long idleMillis;

    public KeepAliveTimer(Controller controller) {
        this.controller = controller;
    }
}
