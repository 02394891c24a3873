package unnamed

/**
 * Video quality seen on a stream: height (alto) and width (ancho) in pixels, frame rate, codec,
 * whether it was hardware-decoded, bitrate in Mbit/s, and when it was seen (epoch ms, cuando).
 */
data class QualityInfo(
    @JvmField val alto: Int,
    @JvmField val ancho: Int,
    @JvmField val fps: Int,
    @JvmField val codec: String,
    @JvmField val hardware: Boolean,
    @JvmField val bitrateMbps: Float,
    @JvmField val cuando: Long,
)
