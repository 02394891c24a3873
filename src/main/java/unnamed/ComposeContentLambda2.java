/*
 * Draws a card's content as a padded row: an optional 24-size icon, then a column with the
 * one-line title and, only while expanded with a non-null subtitle, a subtitle of up to two lines.
 * The theme and the text colour are read once per call and captured by the nested row and column
 * lambdas.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of TvComponents.TitledTvCard (kind 1): an optional icon, then the title and, while the
 * card is expanded (focused), the subtitle under it.
 */
public final class ComposeContentLambda2 implements Function3 {
    public final ImageVector icon;
    public final String subtitle;
    public final boolean expanded;
    public final String title;
    public final int kind;

    public ComposeContentLambda2(ImageVector icon, String subtitle, boolean expanded, String title, int kind) {
        this.icon = icon;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bit 0x10 of changed is set, bit 0x01 is clear and the composer is skipping, the
        // previous output is kept and nothing is emitted.
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
        // Expanded uses onPrimary, otherwise onSurface, for both icon and texts.
        final long color = expanded ? ColorPalette.onPrimary : ColorPalette.onSurface;
        ScreenParts.row(Paddings.paddingHV(EmptyModifier.INSTANCE, TvComponents.baseSpacing, TvComponents.tinySpacing), TvComponents.smallSpacing, composer, () -> {
            // Each conditional sits in its own replace group, closed by end(false), whether or not
            // its content is drawn.
            composer.startReplaceGroup(1156904959);
            if (icon != null) {
                IconPainter.Icon(icon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 24), color, composer, 432);
            }
            composer.end(false);
            ScreenParts.column(EmptyModifier.INSTANCE, 2, composer, () -> {
                TextComposable.text(title, null, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, theme.titleMedium, composer, 0, 3120, 55290);
                composer.startReplaceGroup(1156904960);
                if (expanded && subtitle != null) {
                    TextComposable.text(subtitle, null, color, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, theme.bodySmall, composer, 0, 3120, 55290);
                }
                composer.end(false);
            });
        });
        return Unit.INSTANCE;
    }
}
