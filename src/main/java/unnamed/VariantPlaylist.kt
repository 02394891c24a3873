package unnamed

/** An HLS media playlist. */
interface VariantPlaylist
