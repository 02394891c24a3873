/*
 * Holds the inputs for one text layout: direction, style, density and constraints. It also stores
 * the style built by merging the measurer style with the direction at construction. width and
 * height start as NaN until they are assigned elsewhere; the static instance field is shared by
 * all callers.
 */
package unnamed;

public final class PlacementState {
    public final LayoutDirection source;
    public final TextStyle measurer;
    public final Density density;
    public final Constraints constraints;
    public final TextStyle measured;
    public float width;
    public float height;
    public static PlacementState instance;

    public PlacementState(final LayoutDirection source, final TextStyle measurer, final Density density, final Constraints constraints) {
        super();
        this.source = source;
        this.measurer = measurer;
        this.density = density;
        this.constraints = constraints;
        this.measured = CollectionUtils.mergeStyle(measurer, source);
        this.width = Float.NaN;
        this.height = Float.NaN;
    }
}
