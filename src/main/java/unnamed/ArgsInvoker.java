/*
 * Holds the arguments of one TvComponents.CircularProgress call and makes that call again whenever
 * it is invoked as a Function2 with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsInvoker implements Function2 {
    public final float width;
    public final Modifier style;
    public final long startOffset;
    public final long endOffset;
    public final boolean animated;
    public final int flags;
    public final int count;

    public ArgsInvoker(float width, Modifier style, long startOffset, long endOffset, boolean animated, int flags, int count) {
        this.width = width;
        this.style = style;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.animated = animated;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // The stored flags get bit 1 set and pass through updateChangedFlags, and the result is
        // what the repeated call receives.
        int updatedFlags = ComposerUtils.updateChangedFlags(flags | 1);
        TvComponents.CircularProgress(this.width, style, startOffset, endOffset, animated, currentComposer, updatedFlags, count);
        return Unit.INSTANCE;
    }
}
