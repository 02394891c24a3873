package unnamed

/** A file to download: [url], saved under the name [title]. */
class RequestParams2(@JvmField val url: String, @JvmField val title: String)
