package unnamed

/** The parser of an HLS media playlist of [multivariant], following [previous] when it was loaded before. */
class PlaylistParser(@JvmField val multivariant: MasterPlaylist, @JvmField val previous: VariantPlaylist?) : StreamParser
