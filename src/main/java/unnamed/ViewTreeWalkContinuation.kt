package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

/** Entrega la vista y, si es un contenedor, todos sus descendientes. */
suspend fun SequenceScope<View>.recorrer(vista: View) {
    yield(vista)
    if (vista is ViewGroup) {
        // descendants leaves out vista itself, which is why it is yielded first.
        yieldAll(vista.descendants)
    }
}
