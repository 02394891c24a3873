/*
 * Renders home cards for up to six distinct VOD items and wide cards for live channels, then syncs
 * the preview channel with both lists under the repository lock. It then deletes rendered files
 * outside the new set. Any exception becomes a failed Result, and both outcomes are logged.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

/**
 * Carga las URIs renderizadas de las posters de home y de canales
 * y publica la fila.
 */
class MediaUriLoader(
    private val videoItems: List<VodItem>,
    private val audioItems: ArrayList<LiveChannelItem>,
    private val source: TvPreviewRepository,
) {
    suspend fun load(): Result<String> {
        val canonicalVod  = videoItems  .distinctBy { it.id   }.take(6)
        // Channels fill the rest of twenty slots; for example, 4 VOD items leave room for 16
        // channels.
        val canonicalLive = audioItems.distinctBy { it.id }.take(20 - canonicalVod.size)

        return runCatching {
            val items  = ArrayList<android.net.Uri>(canonicalVod.size)
            for (v in canonicalVod) {
                items += PosterRenderer.BITMAP_LOADER.generateHomeCard(source.application, v.id, v.title, v.posterUrl)
            }
            val streams = ArrayList<android.net.Uri>(canonicalLive.size)
            for (s in canonicalLive) {
                streams += PosterRenderer.BITMAP_LOADER.generateWideCard(source.application, s.id, s.name, s.logoUrl)
            }
            // Holding pendingLock keeps this sync from overlapping with other holders of that
            // lock.
            val published = source.pendingLock.withLock {
                TvPreviewRepository.syncPreviewChannel(source, canonicalVod, items, canonicalLive, streams)
            }
            val uris = items + streams
            // Stale files are only deleted after the sync succeeds, because an exception skips
            // this step.
            PosterRenderer.deleteStaleFiles(source.application, uris.toSet())
            published
        }.onSuccess { Log.i("HomeScreen", "fila: $it") }
         .onFailure { Log.w("HomeScreen", "fila: no se pudo publicar", it) }
    }
}
