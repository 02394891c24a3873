package unnamed

import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * The frame clock of the UI runtime: suspends until the next display frame (Choreographer, main
 * thread) and runs [onFrame] with the frame time in nanoseconds. Animations step once per call.
 */
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        return withContext(Dispatchers.Main) { withFrameNanos(onFrame) }
    }
    return suspendCancellableCoroutine { continuation ->
        val choreographer = Choreographer.getInstance()
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            val result = runCatching { onFrame(frameTimeNanos) }
            if (continuation.isActive) {
                continuation.resumeWith(result)
            }
        }
        choreographer.postFrameCallback(callback)
        continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
}

/** Like [withFrameNanos], with the frame time in milliseconds. */
suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R = withFrameNanos { onFrame(it / 1_000_000L) }
