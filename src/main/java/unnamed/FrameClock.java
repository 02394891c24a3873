package unnamed;

/**
 * The receiver of one animation frame (AnimationScope): the animated value and its velocity at this
 * frame, the converter between values and their vectors, and {@link #cancel()} to end the run.
 */
public class FrameClock {
    public final MutableState valueState;
    public final ValueConverter converter;
    public Object velocity;
    public boolean running = true;

    public FrameClock(MutableState valueState, ValueConverter converter, Object velocity) {
        this.valueState = valueState;
        this.converter = converter;
        this.velocity = velocity;
    }

    /** Ends the animation after this frame. */
    public void cancel() {
        running = false;
    }
}
