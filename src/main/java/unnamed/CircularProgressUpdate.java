/*
 * Replays one TvComponents.CircularProgress call with the captured progress, modifier, track and
 * progress colours and label flag, on the composer given as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TvComponents.CircularProgress. */
public final class CircularProgressUpdate implements Function2 {
    public final float progress;
    public final Modifier modifier;
    public final long trackColor;
    public final long progressColor;
    public final boolean showLabel;
    public final int changed;
    /**
     * Passed to CircularProgress as stored; only changed is reworked, by setting bit 0 and running
     * it through updateChangedFlags.
     */
    public final int defaults;

    public CircularProgressUpdate(float progress, Modifier modifier, long trackColor, long progressColor, boolean showLabel, int changed, int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.trackColor = trackColor;
        this.progressColor = progressColor;
        this.showLabel = showLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        TvComponents.CircularProgress(progress, modifier, trackColor, progressColor, showLabel, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
