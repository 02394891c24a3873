package unnamed

/** Where a channel's number comes from: the playlist, its position in the list, or none shown. */
enum class ChannelNumberMode { FROM_PLAYLIST, SEQUENTIAL, OFF }
