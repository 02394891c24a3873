package unnamed

/** Pages through the live channels of the given playlists, in list order (a page per call, empty at the end). */
class ChannelSource(private val repository: ChannelRepository, private val playlistIds: List<String>) {
    private var offset = 0

    suspend fun fetch(): List<ChannelInfo> {
        if (playlistIds.isEmpty()) return emptyList()
        val page = repository.channelDao.infoPage(playlistIds, PAGE, offset)
        offset += page.size
        return page
    }

    suspend fun nextBatch(): List<ChannelInfo> = fetch()

    suspend fun nextPage(): List<ChannelInfo> = fetch()

    private companion object {
        const val PAGE = 2000
    }
}
