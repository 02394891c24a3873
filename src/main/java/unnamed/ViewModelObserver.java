package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer that forwards to the view model (kind 1: MultiFunction's kind-4 effect). The
 * kind's body did not survive in the first commit, so an event reaching it fails.
 */
public final class ViewModelObserver implements LifecycleEventObserver {
    public final MainViewModel viewModel;
    public final int kind;

    public ViewModelObserver(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        throw new IllegalStateException("ViewModelObserver kind " + kind + ": no body in the first commit");
    }
}
