package unnamed

/**
 * What the sports schedule was computed from: the settings revision, the catalogue (its channel
 * count), the guide's generation and its fetch time. A cached schedule is reused only for an equal
 * one.
 */
data class ParamHolder(
    val url: Int,
    val videoOn: Int,
    val controller: Int,
    val offset: Long,
)
