package unnamed;

/**
 * Closes a dialog of the channel settings by clearing the state that opened it: kinds 4–6 reset
 * a Boolean flag (group editor, prefixes, suffixes), the others a selection (dialog key, group).
 */
public final class Zq implements ActionCallback {
    private final int kind;
    private final MutableState state;

    public Zq(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(kind >= 4 && kind <= 6 ? Boolean.FALSE : null);
        return kotlin.Unit.INSTANCE;
    }
}
