package unnamed;

/**
 * Closes the current subpath with a line back to its start.
 */
public final class Close extends PathSegment {
    public static final Close INSTANCE = new Close();

    private Close() {
        super(3);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
