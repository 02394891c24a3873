package unnamed;

/**
 * The state of a running animation: its converter, value, velocity vector, the frame time of the
 * last value, the time it finished (Long.MIN_VALUE while not) and whether it runs.
 */
public final class AnimState {
    public final ValueConverter converter;
    public final Object value;
    public final Object velocity;
    public final long lastFrameNanos;
    public final long finishedNanos;
    public final boolean running;

    public AnimState(ValueConverter converter, Object value, Object velocity, long lastFrameNanos, long finishedNanos, boolean running) {
        this.converter = converter;
        this.value = value;
        this.velocity = velocity;
        this.lastFrameNanos = lastFrameNanos;
        this.finishedNanos = finishedNanos;
        this.running = running;
    }
}
