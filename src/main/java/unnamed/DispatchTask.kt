package unnamed

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat

/** Hands a font request's result to its callback on the callback's executor (kind 4: the typeface). */
class DispatchTask(private val kind: Int, private val callback: Any?, private val value: Any?, private val flag: Boolean) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (callback as FontsContractCompat.FontRequestCallback).onTypefaceRetrieved(value as Typeface)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
