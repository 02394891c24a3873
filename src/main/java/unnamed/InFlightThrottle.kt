package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the sync passes in flight: a [Task] is entered with [Task.execute] and left with
 * [Task.close]; [busy] is true while one is running.
 */
class InFlightThrottle {
    private val inFlight = AtomicInteger()

    val busy: Boolean get() = inFlight.get() > 0

    inner class Task {
        fun execute() {
            inFlight.incrementAndGet()
        }

        fun close(error: Throwable?) {
            inFlight.decrementAndGet()
        }
    }
}
