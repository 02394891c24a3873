package unnamed

import android.view.View
import android.view.Window
import android.widget.PopupWindow
import androidx.core.view.ViewPropertyAnimatorCompat

/** The activity-compat host of a support action mode: its window, sub-decor and action-mode bar. */
interface CompatDelegate {
    val window: Window
    val subDecor: View
    val actionModePopup: PopupWindow?
    val showActionModePopup: Runnable?
    val actionModeView: View
    var fadeAnimator: ViewPropertyAnimatorCompat?
    var actionMode: androidx.appcompat.view.ActionMode?

    /** Registers or drops the back callback as an action mode starts or ends. */
    fun updateBackCallback()
}
