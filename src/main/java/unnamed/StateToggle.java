package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Function1 bodies over a flag state by kind. Kind 1: an image's state callback marks the image as loaded. */
public final class StateToggle implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateToggle(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object imageState) {
        if (kind != 1) {
            throw new IllegalStateException("StateToggle kind " + kind + ": no body in the first commit");
        }
        state.setValue(imageState != null);
        return Unit.INSTANCE;
    }
}
