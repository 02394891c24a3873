package unnamed;

/**
 * An animatable value kept within optional bounds: its {@link #internalState} and the lower and
 * upper bound (null for none).
 */
public class AnimatableState {
    public final AnimationStateHolder internalState;
    public final Comparable lowerBound;
    public final Comparable upperBound;

    public AnimatableState(AnimationStateHolder internalState, Comparable lowerBound, Comparable upperBound) {
        this.internalState = internalState;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /** The value moved into the state's bounds (the value itself when it is within them). */
    public static Object clamp(AnimatableState state, Object value) {
        if (state.lowerBound != null && state.lowerBound.compareTo(value) > 0) {
            return state.lowerBound;
        }
        if (state.upperBound != null && state.upperBound.compareTo(value) < 0) {
            return state.upperBound;
        }
        return value;
    }
}
