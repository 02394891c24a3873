package unnamed;

/** The cleanup step of tearing down a {@link dM0}: its listeners are told once, then dropped. */
public final class X90 {
    private X90() {
    }

    public static void H(dM0 owner) {
        java.util.List<Runnable> listeners = new java.util.ArrayList<>(owner.listeners);
        owner.listeners.clear();
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
