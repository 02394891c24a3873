package unnamed;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;

/** A view animation listener that runs its task when the animation ends. */
public abstract class AnimationEndListener implements ViewPropertyAnimatorListener {
    public abstract void run();

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        run();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
