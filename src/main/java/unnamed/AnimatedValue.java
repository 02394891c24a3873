package unnamed;

public final class AnimatedValue implements ValueState {
    public final ItemAnimationState owner;
    public Number from;
    public Number to;
    public boolean isAnimating;
    public long startTime;
    public final SnapshotValue state;
    public final ValueConverter converter;
    public AnimationRunner animation;
    public boolean isFinished;

    public AnimatedValue(ItemAnimationState itemAnimationState, Number number, Number number2, ValueConverter valueConverter, AnimationFactory animationFactory) {
        this.owner = itemAnimationState;
        this.from = number;
        this.to = number2;
        this.converter = valueConverter;
        // The state starts at the from value, and getValue reads this state, not to.
        this.state = ComposerUtils.stateOf(number);
        // The runner captures from and to as they are at construction. Changing those fields later
        // does not alter this runner.
        this.animation = new AnimationRunner(animationFactory, valueConverter, this.from, this.to, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
