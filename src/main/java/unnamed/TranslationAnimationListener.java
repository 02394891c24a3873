/*
 * Listens to one view's translation animation on behalf of a SwipeAnimator. On cancel it snaps the
 * view back to zero offset. On end it detaches itself and reports to the owner that the holder has
 * finished moving.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TranslationAnimationListener extends AnimatorListenerAdapter {
    public final SwipeAnimator owner;
    public final ViewHolder viewHolder;
    public final int deltaX;
    public final View itemView;
    public final int deltaY;
    public final ViewPropertyAnimator animator;

    public TranslationAnimationListener(SwipeAnimator swipeAnimator, ViewHolder viewHolder, int deltaX, View itemView, int deltaY, ViewPropertyAnimator animator) {
        this.owner = swipeAnimator;
        this.viewHolder = viewHolder;
        this.deltaX = deltaX;
        this.itemView = itemView;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only axes with a non-zero delta are reset, so an axis that never moved is left
        // untouched.
        if (this.deltaX != 0) {
            this.itemView.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            this.itemView.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Clearing the listener first stops this listener from firing again if the
        // ViewPropertyAnimator is reused for the same view.
        this.animator.setListener((Animator.AnimatorListener) null);
        SwipeAnimator owner = this.owner;
        owner.dispatchAnimationFinished(this.viewHolder);
        // The holder is removed from moveAnimations before dispatchFinishedWhenDone runs, so that
        // call already sees it gone.
        owner.moveAnimations.remove(this.viewHolder);
        owner.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        SwipeAnimator owner = this.owner;
        // Nothing is done at start. The call only dereferences owner.
        owner.getClass();
    }
}
