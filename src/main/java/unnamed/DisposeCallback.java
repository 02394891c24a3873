package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;

/**
 * What MultiFunction's disposable effects return: dispose() undoes what the effect did. Kind 6
 * removes a lifecycle observer, 7 a player listener, 8 a child session and 10 a session listener;
 * the bodies of kinds 5 and 9 did not survive in the first commit, so disposing them fails.
 */
public final class DisposeCallback implements Disposable {
    public final Object owner;
    public final int kind;
    public final Object target;

    public DisposeCallback(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 2:
                ((InfiniteTransition) owner).items.remove(target);
                break;
            case 3:
                ((ResolutionState) owner).group.remove(target);
                break;
            case 6:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) target);
                break;
            case 7:
                ((Player) owner).removeListener((Player.Listener) target);
                break;
            case 8:
                ((PlayerSession) owner).children.remove(target);
                break;
            case 10:
                ((PlayerSession) owner).listeners.remove(target);
                break;
            default:
                throw new IllegalStateException("DisposeCallback kind " + kind + ": no body in the first commit");
        }
    }
}
