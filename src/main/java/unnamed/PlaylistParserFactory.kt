package unnamed

/** Makes the parsers of HLS playlists: for a media playlist of a multivariant one, or the default one. */
interface PlaylistParserFactory {
    fun createParserFor(multivariant: MasterPlaylist, previous: VariantPlaylist?): StreamParser

    fun createDefaultParser(): StreamParser
}
