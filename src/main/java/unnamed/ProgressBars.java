package unnamed;

import kotlin.Unit;

/** The player overlay's progress bar and the card corner shape of the claim card. */
public final class ProgressBars {
    /** Rounded corners (12 dp) of the claim card and its QR box. */
    public static final Shape roundedShape = Shapes.rounded(12);

    private ProgressBars() {
    }

    /**
     * A 4 dp high bar: the track across the whole width and {@code progress} (clamped to 0..1) of
     * it filled with {@code color}, with round ends when {@code roundEnds}. Defaults bit 4: the
     * track is the colour at 24% alpha.
     */
    public static void linearIndicator(final float progress, Modifier modifier, long trackColor, final long color, final boolean roundEnds,
                                       Composer composer, int changed, int defaults) {
        final long track = (defaults & 4) != 0 ? BorderStroke.withAlpha(0.24F, color) : trackColor;
        Modifier bar = GraphicsModifiers.drawBehind(SizeModifiers.height(modifier, 4), scope -> {
            CanvasDrawScope draw = (CanvasDrawScope) scope;
            long size = draw.getSize();
            float width = Size.width(size);
            float height = Size.height(size);
            float radius = roundEnds ? height / 2 : 0F;
            long corner = Size.pack(radius, radius);
            draw.drawRoundRect(track, 0L, size, corner, 1F, DrawStyle.FILL);
            float filled = width * Math.max(0F, Math.min(1F, progress));
            if (filled > 0F) {
                draw.drawRoundRect(color, 0L, Size.pack(filled, height), corner, 1F, DrawStyle.FILL);
            }
            return Unit.INSTANCE;
        });
        SpacerComposable.spacer(composer, bar);
    }
}
