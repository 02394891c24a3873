package unnamed;

/** The paint part of a text style: foreground, decoration, shadow and fill/stroke (null fields take defaults). */
public final class RenderStyle {
    public final ForegroundStyle foreground;
    public final Decor decor;
    public final ShadowSpec shadow;
    public final DrawStyle drawMode;

    public RenderStyle(ForegroundStyle foreground, Decor decor, ShadowSpec shadow, DrawStyle drawMode) {
        this.foreground = foreground;
        this.decor = decor;
        this.shadow = shadow;
        this.drawMode = drawMode;
    }

    /** The paint part of {@code style}: its brush when it has one, else its colour. */
    public static RenderStyle of(TextStyle style) {
        ForegroundStyle foreground;
        if (style.brush != null) {
            final Brush brush = style.brush;
            foreground = new ForegroundStyle() {
                @Override
                public long color() {
                    return ColorConverter.Unspecified;
                }

                @Override
                public Brush brush() {
                    return brush;
                }

                @Override
                public float alpha() {
                    return 1f;
                }
            };
        } else {
            foreground = ForegroundStyle.of(style.color);
        }
        return new RenderStyle(foreground, null, null, null);
    }
}
