package unnamed

/** Another name (form) under which the programmes keyed raw of an EPG generation are found. */
data class ChannelAlias(@JvmField val form: String, @JvmField val gen: Int, @JvmField val raw: String)
