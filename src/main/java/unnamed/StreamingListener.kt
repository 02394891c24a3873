package unnamed

/** What a streaming session reports to: errors, and the [host] (period or source) it belongs to. */
interface StreamingListener {
    val host: Any?

    fun onError(message: String, cause: Throwable?)
}
