package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionBarContextHelper implements LifecycleListener {
    public final ActionBarContextView view;
    public int offset;
    public boolean hidden = false;

    public ActionBarContextHelper(ActionBarContextView view) {
        this.view = view;
    }

    @Override
    public final void onStart() {
        // Once stopped, the final visibility is no longer applied
        if (hidden) {
            return;
        }
        view.r = null;
        ActionBarContextView.b(view, offset);
    }

    @Override
    public final void onStop() {
        this.hidden = true;
    }

    @Override
    public final void onError() {
        ActionBarContextView.a(view);
        this.hidden = false;
    }
}
