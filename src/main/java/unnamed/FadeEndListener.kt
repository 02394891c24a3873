/*
 * Finishes the bar's fade-out: the bar is reset to full alpha but hidden, so a later show starts
 * opaque, then its popup is dismissed or, when there is none, its parent view gets insets
 * requested.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

/** Ends the action-mode bar's fade-out (kind 2): hides the bar, drops its popup and the animator. */
class FadeEndListener(private val owner: BackupManager, private val kind: Int) : ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        val host = owner.delegate as CompatDelegate
        val bar = host.actionModeView
        bar.alpha = 1.0f
        bar.visibility = View.GONE
        val popup = host.actionModePopup
        val parent = bar.parent
        if (popup != null) {
            popup.dismiss()
        } else if (parent is View) {
            ViewCompat.requestApplyInsets(parent)
        }
        // The animator is detached and forgotten before the sub-decor's insets are requested.
        host.fadeAnimator?.setListener(null)
        host.fadeAnimator = null
        ViewCompat.requestApplyInsets(host.subDecor)
    }
}
