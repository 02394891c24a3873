/*
 * Returns what SuspendHelpers.awaitDelayed gives for the host repository and the timestamp's raw
 * value.
 */
package unnamed

class DelayedEmit(val host: EmitHost) {
  suspend fun run(timestamp: Timestamp): Any? {
    return SuspendHelpers.awaitDelayed(host.repository, timestamp.value)
  }
}
