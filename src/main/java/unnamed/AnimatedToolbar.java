/*
 * A frame layout whose alpha follows a value animator: on each animation frame the animated float
 * is stored in fadeFraction and applied as the view's alpha. Only this class's end listener writes
 * fadeSettled, and it only ever sets it true, after a run that was not cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * A toolbar that fades in and out: fadeAnimator drives fadeFraction (the alpha), and fadeSettled
 * turns true when a fade has run to its end.
 */
public class AnimatedToolbar extends FrameLayout {
    public final ValueAnimator fadeAnimator = new ValueAnimator();
    public float fadeFraction = 1.0f;
    public boolean fadeSettled = true;

    public AnimatedToolbar(Context context) {
        super(context);
        this.fadeAnimator.addUpdateListener(animator -> {
            // The cast holds only when the animator was given float values, for example through
            // setFloatValues.
            this.fadeFraction = (Float) animator.getAnimatedValue();
            setAlpha(this.fadeFraction);
        });
        this.fadeAnimator.addListener(new AnimatorListenerAdapter() {
            // One listener serves every run, so the flag is cleared at each start and describes
            // only the current run.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                this.cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                this.cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd after onAnimationCancel as well, so this check
                // keeps a cancelled fade from counting as settled.
                if (!this.cancelled) {
                    fadeSettled = true;
                }
            }
        });
    }
}
