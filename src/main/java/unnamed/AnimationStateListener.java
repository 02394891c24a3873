/*
 * Moves an AnimationOwner through its states as an animation runs. When the animation starts, the
 * owner is set to state 3. When it ends, the owner is set to state 1 if this listener was built
 * with 0, or to state 2 otherwise. If the owner's postPending flag is set at that point, its
 * pendingUpdate is posted on the handler and the flag is cleared.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    /**
     * Chooses the state set when the animation ends: 0 gives 1, while 1 and every other value give
     * 2. The start state is 3 whatever this holds.
     */
    public final int state;
    public final AnimationOwner owner;
    public final UiHandler handler;

    public AnimationStateListener(AnimationOwner animationOwner, UiHandler uiHandler, int i) {
        this.state = i;
        this.owner = animationOwner;
        this.handler = uiHandler;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.state) {
            case 0:
                AnimationOwner animationOwner = this.owner;
                animationOwner.setState(1);
                // The flag is cleared after posting, so one raised flag causes only one post. A
                // later end event posts again only if something has set the flag again.
                if (animationOwner.postPending) {
                    PendingUpdate pendingUpdate = animationOwner.pendingUpdate;
                    this.handler.post(pendingUpdate);
                    animationOwner.postPending = false;
                }
                break;
            case 1:
                AnimationOwner animationOwner2 = this.owner;
                animationOwner2.setState(2);
                if (animationOwner2.postPending) {
                    PendingUpdate pendingUpdate2 = animationOwner2.pendingUpdate;
                    this.handler.post(pendingUpdate2);
                    animationOwner2.postPending = false;
                }
                break;
            default:
                AnimationOwner animationOwner3 = this.owner;
                animationOwner3.setState(2);
                if (animationOwner3.postPending) {
                    PendingUpdate pendingUpdate3 = animationOwner3.pendingUpdate;
                    this.handler.post(pendingUpdate3);
                    animationOwner3.postPending = false;
                }
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.state) {
            case 0:
                this.owner.setState(3);
                break;
            case 1:
                this.owner.setState(3);
                break;
            default:
                this.owner.setState(3);
                break;
        }
    }
}
