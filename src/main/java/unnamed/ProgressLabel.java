/*
 * Renders the label of a circular progress indicator as text: the captured progress is clamped to
 * 0..1, turned into a whole percentage and drawn in the theme's small label style in the
 * on-surface colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Label of TvComponents.CircularProgress: the progress as a whole percentage, e.g. 0.42 → "42%". */
public final class ProgressLabel implements Function3 {
    public final float progress;

    public ProgressLabel(float progress) {
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0x11 equal to 0x10 mean the caller reports nothing changed, so a skipping composer
        // reuses the whole group.
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The value is clamped before scaling, e.g. 0.426 gives 43 and "43%", and -0.2 gives "0%".
        int percent = Math.round(kotlin.ranges.RangesKt.coerceIn(progress, 0.0F, 1.0F) * 100);
        ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
        TextComposable.text(percent + "%", null, ColorPalette.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, theme.labelSmall, composer, 0, 3072, 57338);
        return Unit.INSTANCE;
    }
}
