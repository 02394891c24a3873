package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The text input service of a host (TextInputService): starts input on the platform service
 * {@link #callbacks} for a focused text field and keeps the one input session currently open in
 * {@link #subscriptionRef}.
 */
public class ScreenContext {
    public final PlayerCallbacks callbacks;
    public final AtomicReference subscriptionRef = new AtomicReference();

    public ScreenContext(PlayerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The session open now, or null. */
    public Subscription currentSession() {
        return (Subscription) subscriptionRef.get();
    }
}
