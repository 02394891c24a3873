package unnamed

/** The five values of a source refresh request (group key, playlist id, collapsed groups, row action, stream URL). */
class RequestBuilder(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
)
