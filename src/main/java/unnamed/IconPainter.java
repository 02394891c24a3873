/*
 * Draws an icon in Compose. An ImageVector becomes a VectorPainter that is remembered in the
 * composer's slot, and a leaf box node draws that painter through a PaintElement with an optional
 * tint filter. The ImageVector overload wraps both the remembering and the drawing in one replace
 * group. The painter overload opens a restart group and stores a block that reruns it with the
 * same arguments. The other static entry points only forward to the ImageVector overload, and two
 * of them pass no content description.
 */
package unnamed;

/**
 * Icon(imageVector | painter, contentDescription, modifier, tint): the image painted in the tint
 * ({@link ColorConverter#Unspecified} keeps its own colours), 24 dp square unless the painter
 * has a size or the modifier gives one.
 */
public abstract class IconPainter {
    private static final float DEFAULT_SIZE = 24f;

    /** The painter of a vector image, kept while the image and the density stay the same. */
    public static VectorPainter rememberVectorPainter(ImageVector image, Composer composer) {
        Density density = (Density) composer.consume(AndroidCompositionLocals.localDensity);
        composer.startReplaceGroup(1413834416);
        // The non-short-circuit | runs both changed calls, so the composer records the current
        // image and the current density on every pass.
        boolean changed = composer.changed(image) | composer.changed(density);
        Object painter = composer.rememberedValue();
        // The slot holds EMPTY on first composition, so a painter is built then. It is built again
        // whenever the image or the density differs from the last pass; otherwise the same
        // VectorPainter is returned.
        if (changed || painter == ComposeConstants.EMPTY) {
            painter = new VectorPainter(image, density);
            composer.updateRememberedValue(painter);
        }
        composer.end(false);
        return (VectorPainter) painter;
    }

    public static void icon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        composer.startReplaceGroup(-126890956);
        VectorPainter painter = rememberVectorPainter(image, composer);
        icon(painter, contentDescription, modifier, tint, composer, changed);
        composer.end(false);
    }

    public static void icon(final Painter painter, final String contentDescription, Modifier modifier, final long tint, Composer composer,
            final int changed) {
        composer.startRestartGroup(-2142239481);
        if (modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        BlendModeColorFilter colorFilter = ColorConverter.isSpecified(tint) ? new BlendModeColorFilter(tint, 5) : null;
        long intrinsic = painter.getIntrinsicSize();
        // A finite intrinsic size keeps the caller's modifier, so the node takes the painter's
        // size. An unbounded intrinsic size wraps the modifier in a 24 dp square.
        Modifier sized = Size.isFinite(intrinsic) ? modifier : SizeModifiers.size(modifier, DEFAULT_SIZE);
        Boxes.emitLeaf(sized.then(new PaintElement(painter, true, Alignments.center, ContentScale.FIT, 1f, colorFilter)),
                Boxes.measurePolicy(Alignments.topStart, false), composer);
        RestartScope scope = composer.endRestartGroup();
        // When no scope is returned, nothing can restart this call, so no block is stored.
        if (scope != null) {
            // The block captures the modifier after the null default is applied, so a rerun passes
            // EmptyModifier.
            final Modifier restartModifier = modifier;
            scope.updateBlock = (c, ignored) -> {
                icon(painter, contentDescription, restartModifier, tint, (Composer) c, ComposerUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static void draw(ImageVector image, Modifier modifier, long tint, Composer composer, int changed) {
        icon(image, null, modifier, tint, composer, changed);
    }

    public static void Badge(ImageVector image, Modifier modifier, long tint, Composer composer, int changed) {
        icon(image, null, modifier, tint, composer, changed);
    }

    public static void Icon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        icon(image, contentDescription, modifier, tint, composer, changed);
    }

    public static void paintIcon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        icon(image, contentDescription, modifier, tint, composer, changed);
    }

    public static void paint(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        icon(image, contentDescription, modifier, tint, composer, changed);
    }

    public static void drawIcon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        icon(image, contentDescription, modifier, tint, composer, changed);
    }

    public static void renderIcon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        icon(image, contentDescription, modifier, tint, composer, changed);
    }
}
