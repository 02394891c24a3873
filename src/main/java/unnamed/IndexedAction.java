package unnamed;

import kotlin.Unit;

/** A click with nothing to do (kind 3: the source rows, whose keys are handled by ProgramKeyHandler). */
public final class IndexedAction implements ActionCallback {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
