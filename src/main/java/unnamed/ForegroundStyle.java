package unnamed;

/** How text is coloured: a solid colour, or a brush at an alpha (brush() is null for a colour). */
public interface ForegroundStyle {
    long color();

    Brush brush();

    float alpha();

    /** A solid colour foreground. */
    static ForegroundStyle of(long color) {
        if (!ColorConverter.isSpecified(color)) {
            return UnspecifiedForeground.INSTANCE;
        }
        return new ForegroundStyle() {
            @Override
            public long color() {
                return color;
            }

            @Override
            public Brush brush() {
                return null;
            }

            @Override
            public float alpha() {
                return ColorConverter.alpha(color);
            }
        };
    }
}
