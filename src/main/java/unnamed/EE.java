package unnamed;

/**
 * A length in dp as a value (the boxed form of a Dp): compared, clamped and animated as one.
 * {@link #m} is the number of dp.
 */
public final class EE implements Comparable<EE> {
    public final float m;

    public EE(float value) {
        this.m = value;
    }

    /** Compares two dp values: negative, zero or positive. */
    public static int a(float first, float second) {
        return Float.compare(first, second);
    }

    @Override
    public int compareTo(EE other) {
        return Float.compare(m, other.m);
    }

    /**
     * animateDpAsState: a state whose value is an {@link EE} moving to {@code target} with
     * {@code spec} each time the target changes.
     */
    public static MutableState animate(float target, TweenSpec spec, String label, Composer composer, int changed, int defaults) {
        final MutableState value = Animations.animateFloat(target, spec, label, composer, changed, defaults);
        composer.startReplaceableGroup(-1407480171);
        boolean stateChanged = composer.changed(value);
        Object remembered = composer.rememberedValue();
        if (stateChanged || remembered == ComposeConstants.EMPTY) {
            remembered = ComposerUtils.derivedStateOf(() -> new EE(((Number) value.getValue()).floatValue()));
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup(false);
        return (MutableState) remembered;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EE && Float.compare(((EE) other).m, m) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(m);
    }

    @Override
    public String toString() {
        return Float.isNaN(m) ? "Dp.Unspecified" : m + ".dp";
    }
}
