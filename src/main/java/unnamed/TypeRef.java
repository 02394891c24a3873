package unnamed;

/**
 * An anchor to a group of a {@link SlotStore}: its index, or, when negative, its distance from
 * the end of the table (so groups inserted before it do not move it).
 */
public final class TypeRef {
    public int location;

    public TypeRef(int location) {
        this.location = location;
    }

    public boolean getValid() {
        return location != Integer.MIN_VALUE;
    }
}
