package unnamed;

/** Holds the painter a draw call paints. */
public final class PainterHolder {
    public final Painter painter;

    public PainterHolder(Painter painter) {
        this.painter = painter;
    }
}
