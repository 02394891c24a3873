/*
 * Handles one sample batch by updating the tracker's run count and then deciding whether and how
 * to emit. Mouse or joystick batches never emit: flagged ones flush through the sampler unless an
 * item is active. Other batches emit once or as a repeat carrying the count.
 */
package unnamed

private class SampleProcessor(
    private val tracker: SampleTracker,
    private val sampler: MovementThrottler,
    private val sink: SampleSink,
) {
    suspend fun SampleScope.run() {
        val samples = awaitSamples()
        val sample = samples.items[0]

        // Compute count before lastReported is overwritten below
        val prev = tracker.lastReported
        // A run grows only when the new sample arrives within the configured interval and its
        // normalized angle difference from the last sample is below an epsilon derived from the
        // previous rate. Otherwise the count restarts at 1.
        if (prev != null) {
            val dt = sample.timestamp - prev.timestamp
            if (dt < tracker.config.intervalMs()) {
                val epsilon = RateCalculator.compute(tracker.config, prev.rate)
                val angleDiff = AngleMath.normalize(AngleMath.diff(prev.angle, sample.angle))
                if (angleDiff < epsilon) {
                    tracker.count++
                } else {
                    tracker.count = 1
                }
            } else {
                tracker.count = 1
            }
        } else {
            tracker.count = 1
        }

        tracker.lastReported = sample

        val isMouseOrJoy = samples.isMouseOrJoystick()
        if (isMouseOrJoy && (samples.flags and 0x21) != 0) {
            if (samples.items.any { it.isActive() }) return
            flushOnSignal(sampler, tracker, samples)
            return
        }
        if (isMouseOrJoy) return

        val count = tracker.count
        // Three close samples in a row give counts 1, 2 and 3, so the third goes to emitRepeated
        // with 3.
        if (count == 1) emitSingle(sink, samples) else emitRepeated(sink, samples, count)
    }
}
