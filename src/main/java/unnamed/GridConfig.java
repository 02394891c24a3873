package unnamed;

/** The axis a lazy grid lays its lines along. */
public final class GridConfig {
    public final Orientation orientation;

    public GridConfig(Orientation orientation) {
        this.orientation = orientation;
    }
}
