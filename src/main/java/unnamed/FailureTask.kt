package unnamed

import androidx.core.provider.FontsContractCompat

/** Tells a font request's callback that the request failed with [reason] (kind 0). */
class FailureTask(private val reason: Int, private val kind: Int, private val callback: FontsContractCompat.FontRequestCallback) : Runnable {
    override fun run() {
        callback.onTypefaceRequestFailed(reason)
    }
}
