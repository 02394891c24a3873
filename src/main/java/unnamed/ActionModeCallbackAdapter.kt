package unnamed

import android.content.Context
import android.view.ActionMode
import androidx.appcompat.view.SupportActionModeWrapper

/**
 * A framework action-mode [callback] driven by support action modes: [wrap] gives the framework mode
 * for a support one (one wrapper per mode), [menuCache] the framework menu for a support menu.
 */
class ActionModeCallbackAdapter(@JvmField val context: Context, @JvmField val callback: ActionMode.Callback) {
    @JvmField val menuCache = CompactArrayMap(0)
    private val wrappers = java.util.IdentityHashMap<androidx.appcompat.view.ActionMode, SupportActionModeWrapper>()

    fun wrap(mode: androidx.appcompat.view.ActionMode): ActionMode =
        wrappers.getOrPut(mode) { SupportActionModeWrapper(context, mode) }
}
