package unnamed;

/** The draw context of a {@link PaintScope}: the size of the area being drawn, packed as two floats. */
public interface ScopeState {
    long getPackedSize();

    /** The canvas drawn on. */
    DrawCanvas canvas();
}
