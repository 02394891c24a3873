package unnamed;

import android.view.View;
import android.view.Window;

/**
 * The toolbar acting as a window's action bar, as its navigation click sees it: the toolbar view,
 * its title, the window callback that receives menu selections and whether it is active.
 */
public final class ToolbarWrapper {
    public final View view;
    public CharSequence title;
    public Window.Callback callback;
    public boolean active;

    public ToolbarWrapper(View view, CharSequence title) {
        this.view = view;
        this.title = title;
    }
}
