package unnamed

/** The headers of a streaming-session response, by lower-case name. */
class ResponseHeaders(@JvmField val values: Map<String, List<String>>) {
    fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()
}
