package unnamed

/**
 * The in-memory index of the live channels (ChannelListBuilder): parallel arrays with one position
 * per channel (row id, group, playlist, resolved and search names, custom order, number), the
 * group names with the positions of their channels, and the playlists in list order.
 */
class ChannelIndex(
    @JvmField val version: Int,
    @JvmField val size: Int,
    @JvmField val grupoListas: LongArray,
    @JvmField val grupoIdx: IntArray,
    @JvmField val listaIdx: IntArray,
    @JvmField val name: Array<String>,
    @JvmField val searchName: Array<String>,
    @JvmField val listOrder: IntArray,
    @JvmField val sortKey: IntArray,
    @JvmField val grupoNames: Array<String>,
    @JvmField val playlistIds: Array<String>,
    @JvmField val playlistNames: Array<String>,
    @JvmField val listaCanal: Array<IntArray>,
    @JvmField val hasCustomOrder: Boolean,
)
