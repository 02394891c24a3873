package unnamed;

/**
 * Image(painter | bitmap, contentDescription, modifier, alignment, contentScale, alpha,
 * colorFilter): the painter scaled into the node's bounds and clipped to them; the node takes the
 * painter's size where its constraints leave it free.
 */
public abstract class ImageComposable {
    /**
     * The arguments whose bit is set in {@code defaults} take their default (bit 2 modifier, 3
     * alignment centre, 4 content scale Fit, 5 alpha 1, 6 no colour filter).
     */
    public static void image(final Painter painter, final String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, BlendModeColorFilter colorFilter, Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(1142754848);
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 8) != 0 || alignment == null) {
            alignment = Alignments.center;
        }
        if ((defaults & 16) != 0 || contentScale == null) {
            contentScale = ContentScale.FIT;
        }
        if ((defaults & 32) != 0) {
            alpha = 1f;
        }
        if ((defaults & 64) != 0) {
            colorFilter = null;
        }
        Boxes.emitLeaf(ClipModifiers.clipToBounds(modifier).then(new PaintElement(painter, true, alignment, contentScale, alpha, colorFilter)),
                Boxes.measurePolicy(Alignments.topStart, false), composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier m = modifier;
            final Alignment a = alignment;
            final ContentScale s = contentScale;
            final float al = alpha;
            final BlendModeColorFilter f = colorFilter;
            scope.updateBlock = (c, ignored) -> {
                image(painter, contentDescription, m, a, s, al, f, (Composer) c, ComposerUtils.updateChangedFlags(changed | 1), 0);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Image(bitmap, modifier) with every other argument at its default. */
    public static void image(BitmapImage bitmap, Modifier modifier, Composer composer) {
        composer.startReplaceGroup(-1396260732);
        boolean changed = composer.changed(bitmap);
        Object painter = composer.rememberedValue();
        if (changed || painter == ComposeConstants.EMPTY) {
            painter = new BitmapPainter(bitmap);
            composer.updateRememberedValue(painter);
        }
        image((Painter) painter, null, modifier, null, null, 1f, null, composer, 0, 8 | 16 | 32 | 64);
        composer.end(false);
    }

    /** Image(painter, modifier, contentDescription, alignment, alpha) as the splash screen calls it. */
    public static void Icon(Painter painter, Modifier modifier, String contentDescription, Alignment alignment, float alpha, Composer composer,
            int changed, int defaults) {
        image(painter, contentDescription, modifier, alignment, null, alpha, null, composer, changed, defaults | 16 | 64);
    }
}
