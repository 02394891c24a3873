package unnamed;

public final class AnimatedValue extends MutableState {
    public final InfiniteTransition owner;
    public Number from;
    public Number to;
    public boolean isAnimating;
    public long startTime;
    public final MutableState state;
    public final ValueConverter converter;
    public AnimationRunner animation;
    public boolean isFinished;

    public AnimatedValue(InfiniteTransition itemAnimationState, Number number, Number number2, ValueConverter valueConverter, AnimationSpec animationFactory) {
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

    /** Set when new values or a new spec wait for the next frame to restart from there. */
    public boolean restartPending;

    /** Starts a new run when the values or the spec changed. */
    public final void updateValues(Number from, Number to, AnimationSpec spec) {
        if (from.equals(this.from) && to.equals(this.to) && spec.equals(this.animation.spec)) {
            return;
        }
        this.from = from;
        this.to = to;
        this.animation = new AnimationRunner(spec, this.converter, from, to, null);
        this.state.setValue(from);
        this.isFinished = false;
        this.restartPending = true;
    }

    /** Moves the value to where the run stands {@code playTimeNanos} after the transition started. */
    public final void onPlayTimeChanged(long playTimeNanos) {
        if (restartPending) {
            startTime = playTimeNanos;
            restartPending = false;
        }
        long playTime = playTimeNanos - startTime;
        this.state.setValue(this.animation.getValueFromNanos(playTime));
        this.isFinished = this.animation.isFinishedFromNanos(playTime);
        this.isAnimating = !this.isFinished;
    }
}
