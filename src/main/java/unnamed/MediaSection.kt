package unnamed

/** One media section of a session description, with its RTP map (payload type, encoding, clock rate). */
class MediaSection(@JvmField val rtpMap: RtpMap, @JvmField val attributes: Map<String, String>) {
    class RtpMap(@JvmField val payloadType: Int, @JvmField val encoding: String, @JvmField val clockRate: Int)
}
