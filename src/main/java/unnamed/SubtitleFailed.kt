package unnamed

/** A subtitle download that failed: [message] to show, [details] of the cause. */
class SubtitleFailed(@JvmField val message: String, @JvmField val details: String?)
