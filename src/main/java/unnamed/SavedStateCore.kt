package unnamed

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/** The state a saved-state registry keeps: its owner, the restored bundle and the registered providers. */
interface SavedStateCore {
    val owner: LifecycleOwner
    val attached: Boolean
    var restored: Boolean
    var restoredState: Bundle?
    val lock: Any
    val providers: Map<String, SavedStateRegistry.SavedStateProvider>

    /** Attaches the registry to its owner's lifecycle. */
    fun performAttach()
}
