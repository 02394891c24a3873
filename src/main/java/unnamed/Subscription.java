package unnamed;

/**
 * One input session of a text field with the platform input method (TextInputSession): it is open
 * while it is its service's current session; state changes go to the platform service while open.
 */
public final class Subscription implements ValueListener {
    public final ScreenContext context;
    public final PlayerCallbacks callbacks;

    public Subscription(ScreenContext context, PlayerCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public boolean isOpen() {
        return context.subscriptionRef.get() == this;
    }

    /** Tells the input method the field's value changed from {@code oldValue} (null when unknown). */
    @Override
    public void onChanged(Object oldValue, Object newValue) {
        if (isOpen()) {
            callbacks.onSwap((Dispatcher3) oldValue, (Dispatcher3) newValue);
        }
    }

    /** Ends input when this session is still the open one. */
    public void dispose() {
        if (context.subscriptionRef.compareAndSet(this, null)) {
            callbacks.onEnd();
        }
    }
}
