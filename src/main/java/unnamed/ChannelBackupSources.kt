package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The backup sources of [channel] the channel index holds: the other channels listed under the
 * same resolved name (the same channel in the other lists, or twice in one), in list order.
 */
fun ChannelRepository.backupSources(channel: Channel): List<Channel> {
    val index = index ?: return emptyList()
    return runBlocking(Dispatchers.IO) {
        val own = channelDao.findChannelRowsByUrl(channel.streamUrl).toHashSet()
        val names = (0 until index.size).filter { index.grupoListas[it] in own }.map { index.name[it] }.toHashSet()
        if (names.isEmpty()) return@runBlocking emptyList()
        val positions = (0 until index.size).filter { index.name[it] in names && index.grupoListas[it] !in own }
            .sortedBy { index.listaIdx[it] }
        val rows = channelDao.getChannelRows(positions.map { index.grupoListas[it] }).associateBy { it.rowId }
        positions.mapNotNull { rows[index.grupoListas[it]] }.filter { it.streamUrl != channel.streamUrl }
            .distinctBy { it.streamUrl }.map { it.toChannel() }
    }
}
