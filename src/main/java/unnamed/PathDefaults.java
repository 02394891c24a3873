package unnamed;

/** R8 constant bag (was missing): vector path defaults. Others may add members. */
public final class PathDefaults {
    /** Default fill type of a vector path (non-zero winding). */
    public static final int fillType = 0;

    private PathDefaults() {
    }
}
