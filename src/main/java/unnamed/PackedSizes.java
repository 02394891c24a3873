package unnamed;

/** Item sizes of a measured lazy line, each packed as width (high 32 bits) and height (low 32 bits). */
public final class PackedSizes {
    public final long[] sizes;

    public PackedSizes(long[] sizes) {
        this.sizes = sizes;
    }

    public int count() {
        return sizes.length;
    }

    public long sizeAt(int index) {
        return sizes[index];
    }
}
