/*
 * Stateless singleton animation spec with no easing, an unspecified duration taken from
 * ColorTokens, and a NaN value.
 */
package unnamed;

public final class NoOpFlingState implements AnimationSpec2 {
    public static final NoOpFlingState INSTANCE = new NoOpFlingState();

    @Override
    public final Easing getEasing() {
        return null;
    }
    @Override
    public final long getDurationNanos() {
        int defaultIndex = ColorTokens.DEFAULT_INDEX;
        return ColorTokens.UNSPECIFIED;
    }
    @Override
    public final float getValue() {
        return Float.NaN;
    }
}
