package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

/**
 * An item animator that also runs its own translation (move) animations: the holders still
 * moving are in moveAnimations, and the animator reports all done once none runs.
 */
public class SwipeAnimator extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();

    public final void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public boolean isRunning() {
        return !this.moveAnimations.isEmpty() || super.isRunning();
    }
}
