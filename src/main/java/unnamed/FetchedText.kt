package unnamed

/** A text the disk DVR fetched ([value]) and the address it finally came from ([url], after redirects). */
data class FetchedText(val value: String, val url: String)
