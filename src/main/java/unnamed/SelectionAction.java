package unnamed;

import kotlin.Unit;

/**
 * A selection in the subtitle dialogs: the value of {@code source} becomes {@code target}'s
 * (kind 3 the found subtitle is taken, kind 4 the search starts from the chosen entry).
 */
public final class SelectionAction implements ActionCallback {
    private final MutableState target;
    private final MutableState source;
    private final int kind;

    public SelectionAction(MutableState target, MutableState source, int kind) {
        this.target = target;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.target.setValue(this.source.getValue());
        return Unit.INSTANCE;
    }
}
