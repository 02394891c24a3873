package unnamed

import java.util.ArrayList
import java.util.HashSet

private suspend fun ChunkedListCollector.collectChunked(channelIds: HashSet<String>): List<ItemRecord> {
    val acumulado = ArrayList<ItemRecord>(256)
    // A failed flush is ignored, and items gathered before it stay.
    runCatching { programSource.flushPendingPrograms(ProgramCollector(acumulado, this, channelIds, 0)) }
    // Batches of 400 mean 1000 items load as 400, 400 and 200. A failed batch adds nothing.
    return acumulado.chunked(400).fold(mutableListOf<ItemRecord>()) { destino, lote ->
        destino.addAll(runCatching { sourceRepository.loadBatch(lote) }.getOrElse { emptyList() })
        destino
    }
}
