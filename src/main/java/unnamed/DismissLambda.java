package unnamed;

import kotlin.Unit;

/** Closes one of the playlists page's dialogs or menus (kinds 5–12): its state goes back to null. */
public final class DismissLambda implements ActionCallback {
    public final int kind;
    public final MutableState state;

    public DismissLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
