/*
 * Turns an SDP range value into start and stop times in milliseconds. The special stop value that
 * defaultTiming also uses marks an open-ended range.
 */
package unnamed

import androidx.media3.common.ParserException

/** A session's play range from the SDP "range" attribute (npt=start-end), in milliseconds. */
class SessionTiming(@JvmField val startTimeMs: Long, @JvmField val stopTimeMs: Long) {
    companion object {
        /** A live session from the start: no stop time. */
        @JvmField val defaultTiming = SessionTiming(0L, -9223372036854775807L)

        @JvmStatic
        @Throws(ParserException::class)
        fun parse(range: String): SessionTiming {
            // The start is a decimal number or "now"; the stop is optional. Example: "npt=1.5-10"
            // gives 1500 and 10000, and "npt=now-" gives 0 and no stop time.
            val match = Regex("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?").find(range)
                ?: throw ParserException.createForMalformedManifest(range, null)
            val start = match.groupValues[1]
            val startMs = if (start == "now") 0L else (start.toFloat() * 1000).toLong()
            val stop = match.groupValues[2]
            val stopMs = if (stop.isEmpty()) -9223372036854775807L else (stop.toFloat() * 1000).toLong()
            // A stop before the start makes the range malformed, unless the stop is open-ended.
            if (stopMs != -9223372036854775807L && stopMs < startMs) {
                throw ParserException.createForMalformedManifest(range, null)
            }
            return SessionTiming(startMs, stopMs)
        }
    }
}
