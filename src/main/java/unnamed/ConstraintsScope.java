package unnamed;

/**
 * The receiver of content that depends on its incoming constraints (BoxWithConstraints): the
 * largest width allowed, in dp.
 */
public interface ConstraintsScope {
    float maxWidth();

    /** maxWidth in the fw dialect. */
    default float a() {
        return maxWidth();
    }
}
