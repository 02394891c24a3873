package unnamed;

import kotlin.Unit;

/**
 * A selection in the subtitle dialogs: the value of {@code source} becomes {@code target}'s
 * (kind 3 the found subtitle is taken). Kind 4 is the OpenSubtitles "Iniciar sesión" row: the
 * status message ({@code target}) is cleared and the user-name dialog ({@code source}, the
 * login stage) opens.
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
        if (kind == 4) {
            this.target.setValue(null);
            this.source.setValue("user");
            return Unit.INSTANCE;
        }
        this.target.setValue(this.source.getValue());
        return Unit.INSTANCE;
    }
}
