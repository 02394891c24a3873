package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;

/** Kind 28: a text classifier action's click sends its pending intent. */
public final class RemoteActionLambda implements ActionCallback {
    public final RemoteAction action;
    public final int kind;

    public RemoteActionLambda(RemoteAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException ignored) {
            // The action's app withdrew it; the click does nothing more.
        }
        return kotlin.Unit.INSTANCE;
    }
}
