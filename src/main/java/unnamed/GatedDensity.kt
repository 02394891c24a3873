/*
 * Passes every Density conversion straight to the wrapped delegate, and adds cancelled and stopped
 * flags tied to a latch. markStopped and markCancelled set their flag and wake the latch only when
 * it has a waiter. awaitCancelled suspends on the latch while neither flag is set, and resetState
 * awaits the latch before clearing both flags.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

class GatedDensity(
    private val delegate: Density,
) : Density {
    override val density: Float
        get() = delegate.density
    override val fontScale: Float
        get() = delegate.fontScale

    override fun DpSize.toSize(): Size {
        return delegate.run { toSize() }
    }

    override fun Dp.toPx(): Float {
        return delegate.run { toPx() }
    }

    override fun TextUnit.toDp(): Dp {
        return delegate.run { toDp() }
    }

    override fun Dp.roundToPx(): Int {
        return delegate.run { roundToPx() }
    }

    override fun TextUnit.toPx(): Float {
        return delegate.run { toPx() }
    }

    override fun Float.toDp(): Dp {
        return delegate.run { toDp() }
    }

    override fun Dp.toSp(): TextUnit {
        return delegate.run { toSp() }
    }

    override fun Int.toDp(): Dp {
        return delegate.run { toDp() }
    }

    override fun Float.toSp(): TextUnit {
        return delegate.run { toSp() }
    }

    override fun Size.toDpSize(): DpSize {
        return delegate.run { toDpSize() }
    }

    private val latch = DataRecord()

    var cancelled: Boolean = false

    var stopped: Boolean = false

    fun markStopped() {
        stopped = true
        if (latch.hasWaiter()) latch.wake(null)
    }

    fun markCancelled() {
        cancelled = true
        if (latch.hasWaiter()) latch.wake(null)
    }

    suspend fun resetState() {
        latch.await()
        cancelled = false
        stopped = false
    }

    /**
     * Returns false when stopped was set without cancelled. After a wait, it calls wake on the
     * latch once more before reading the flag.
     */
    suspend fun awaitCancelled(): Boolean {
        if (!cancelled && !stopped) {
            latch.await()
            latch.wake(null)
        }
        return cancelled
    }
}
