package unnamed;

import kotlin.jvm.functions.Function1;

/** Enter transitions of AnimatedVisibility. */
public final class Transitions {
    private Transitions() {
    }

    /** fadeIn(spec, initialAlpha) with defaults: bit 1 = default spec, bit 2 = initial alpha 0. */
    public static EnterAnim fadeIn(AnimationSpec spec, int defaults) {
        return new EnterAnim((defaults & 1) != 0 ? null : spec, true, 0.0F, null);
    }

    /** slideIn(initialOffset, spec): initialOffset maps the packed content size to a packed offset. */
    public static EnterAnim slideIn(Function1 initialOffset, AnimationSpec spec) {
        return new EnterAnim(spec, false, 1.0F, initialOffset);
    }
}
