/*
 * Callback whose effect is picked by mode: mode 0 returns a new AngleMath copying the value of the
 * holder's current state, and any other mode clears the holder's running flag and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateTask implements ActionCallback {
    public final int mode;
    public final Animatable holder;

    public StateTask(int mode, Animatable animatable) {
        this.mode = mode;
        this.holder = animatable;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Animatable animatable = this.holder;
        switch (mode) {
            case 0:
                // The state value must be an AngleMath, or the cast throws.
                long value = ((AngleMath) animatable.state.getValue()).value;
                return new AngleMath(value);
            case 1:
                animatable.running = false;
                return Unit.INSTANCE;
            default:
                animatable.running = false;
                return Unit.INSTANCE;
        }
    }
}
