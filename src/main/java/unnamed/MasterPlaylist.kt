package unnamed

/** An HLS multivariant playlist. */
interface MasterPlaylist
