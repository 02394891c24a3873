package unnamed;

/** Time accumulated since the last frame callback read it (MultiFunction kind 12 reads and resets it). */
public final class FrameTimer {
    public float accumulatedTime;
}
