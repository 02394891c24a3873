/*
 * Gathers Long ids into the list handed to SwitchTask during dispatchActions, then loads
 * ChannelRow batches from sourceRepository; a failed dispatch or batch adds nothing.
 */
package unnamed

import java.util.ArrayList
import java.util.HashSet

private suspend fun MainViewModel.collectChunked(channelIds: HashSet<String>): List<ChannelRow> {
    val acumulado = ArrayList<Long>(256)
    runCatching { channelRepository.dispatchActions(SwitchTask(acumulado, this, channelIds, 0) as (ChannelInfo) -> Unit) }
    // For example, 950 ids give batches of 400, 400 and 150, and the results are appended in that
    // order.
    return acumulado.chunked(400).fold(mutableListOf<ChannelRow>()) { destino, lote ->
        destino.addAll(runCatching { sourceRepository.loadBatch(lote) }.getOrElse { emptyList() })
        destino
    }
}
