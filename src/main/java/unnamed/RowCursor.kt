package unnamed

/** Pages through the listed live channel rows (enabled playlists, list order). */
class RowCursor(private val dao: ChannelDao) {
    private var offset = 0

    suspend fun nextBatch(): List<ChannelRow> {
        val page = dao.page(ContentType.LIVE.name, PAGE, offset)
        offset += page.size
        return page
    }

    private companion object {
        const val PAGE = 2000
    }
}
