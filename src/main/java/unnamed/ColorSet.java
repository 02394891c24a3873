package unnamed;

/** The colours a content-colour local hands out: the container colour behind content. */
public final class ColorSet {
    public final long container;

    public ColorSet(long container) {
        this.container = container;
    }

    public final long containerColor() {
        return container;
    }
}
