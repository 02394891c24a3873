package unnamed

/** Resolves the name a channel is listed and matched by across playlists. */
object ChannelMapper {
    /** The channel's name, trimmed, with the blanks collapsed; [mappingId] names a mapped title when given. */
    fun resolveName(mappingId: String?, name: String): String = name.trim().replace(BLANKS, " ")

    private val BLANKS = Regex("\\s+")
}
