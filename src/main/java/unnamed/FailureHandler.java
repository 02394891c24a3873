package unnamed;

/** A failure callback that can also be let go of ({@link ResultForwarder}). */
public abstract class FailureHandler implements FailureListener {
    public abstract void dispose();
}
