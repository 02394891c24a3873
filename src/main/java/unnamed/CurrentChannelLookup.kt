package unnamed

import kotlin.coroutines.Continuation

/** The channels of the catalogue's row ids, by row id: the sports schedule's channel lookup. */
class CurrentChannelLookup(
    private val owner: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<Long>) -> Map<Long, Channel> {
    override suspend fun invoke(rowIds: List<Long>): Map<Long, Channel> =
        owner.database.channelDao().getChannelRows(rowIds).associate { it.rowId to it.toChannel() }
}
