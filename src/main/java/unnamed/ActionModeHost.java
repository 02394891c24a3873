package unnamed;

import android.view.ActionMode;

/** Holds the text toolbar's action mode while it is shown. */
public final class ActionModeHost {
    public ActionMode actionMode;
}
