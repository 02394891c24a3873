package unnamed;

/** Holder of the default draw style of the draw-with-defaults helpers: fill. */
public final class DrawDefaults {
    public static final DrawStyle DEFAULT = DrawStyle.FILL;

    private DrawDefaults() {
    }
}
