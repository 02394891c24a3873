package unnamed;

/**
 * Sizes and shapes of the channel panel's rows (ChannelScreens), and the thin progress bar under a
 * channel's current programme.
 */
public final class ChannelUi {
    /** Space between two rows of the channel and group lists. */
    public static final float LIST_SPACING = 4;
    /** Width of the accent bar marking the current channel or the selected group. */
    public static final float INDICATOR_WIDTH = 4;
    /** Width of the channel number column. */
    public static final float NUMBER_WIDTH = 44;
    /** Side of the logo square. */
    public static final float LOGO_SIZE = 44;
    public static final Shape ROW_SHAPE = Shapes.rounded(10f);
    public static final Shape SMALL_SHAPE = Shapes.rounded(2f);
    private static final float BAR_HEIGHT = 3;

    private ChannelUi() {
    }

    /**
     * A bar {@code modifier} wide, filled to {@code progress} (0..1) in {@code color} over a track
     * ({@code trackColor}, or {@code color} at 24% when unspecified, 0); {@code rounded} rounds its ends.
     * A {@code defaults} with 4 set gives the colour its default, the accent.
     */
    public static void progressBar(float progress, Modifier modifier, long color, long trackColor, boolean rounded, final Composer composer,
            int changed, int defaults) {
        if ((defaults & 4) != 0) {
            color = ColorPalette.accent;
        }
        long track = trackColor != 0L ? trackColor : ColorValue.withAlpha(0.24F, color);
        final Shape shape = rounded ? Shapes.rounded(BAR_HEIGHT / 2) : RectangleShape.INSTANCE;
        Modifier trackModifier = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.height(modifier, BAR_HEIGHT), shape), track, shape);
        final Modifier fill = BackgroundModifiers.background(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, progress), 1f), color, shape);
        composer.startReplaceGroup(-1108462841);
        ScreenParts.box(trackModifier, Alignments.topStart, composer, () -> Boxes.box(fill, composer, 0));
        composer.endReplaceGroup();
    }
}
