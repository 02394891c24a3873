package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2: a session row's "Quitar" button; removes that device from the account when removal is allowed. */
public final class ClearButtonAction implements ActionCallback {
    public final int kind;
    public final Function1 onRemove;
    public final SessionItem session;
    public final boolean allowed;

    public ClearButtonAction(int kind, Function1 onRemove, SessionItem session, boolean allowed) {
        this.kind = kind;
        this.onRemove = onRemove;
        this.session = session;
        this.allowed = allowed;
    }

    @Override
    public final Object invoke() {
        if (allowed) {
            onRemove.invoke(session.id);
        }
        return Unit.INSTANCE;
    }
}
