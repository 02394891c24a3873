package unnamed;

/** An animation's current value (as a state) and velocity (AnimationState). */
public class AnimationStateHolder {
    public final MutableState valueState;
    public Object velocity;

    public AnimationStateHolder(MutableState valueState, Object velocity) {
        this.valueState = valueState;
        this.velocity = velocity;
    }
}
