package unnamed;

import kotlin.Unit;

/**
 * Closes what a state holds open in the list screens: kind 16 turns the "creating a group" flag
 * off, every other kind (9–15, 17, 18: edit mode, actions target, removal target, group for
 * actions) sets the holder back to null.
 */
public final class StateClearer implements ActionCallback {
    private final int kind;
    private final MutableState state;

    public StateClearer(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(this.kind == 16 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
