/*
 * Builds a search index of (mapped key, channel id) pairs by paging through channels in id order
 * up to a fixed cap, then logs the row count and elapsed time.
 */
package unnamed

import android.util.Log
import java.util.ArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.yield

class SearchIndexBuilder(private val repository: MainViewModel, private val keyMapper: String.() -> String) {
    suspend fun build(): ArrayList<Pair<String, Long>> {
        data class Cursor(var last: Long = 0L)
        val rows = ArrayList<Pair<String, Long>>(4096)
        val t0 = System.nanoTime()
        val cursor = Cursor()
        while (rows.size < MAX_CH) {
            /**
             * A failed page ends paging as if it were empty, but cancellation is rethrown so the
             * coroutine still stops.
             */
            val page = runCatching { repository.api.channelsAfter(PAGE, cursor.last)}
                .onFailure { if (it is CancellationException) throw it }
                .getOrDefault(emptyList())
            if (page.isEmpty()) {
                break
            }
            for (m in page) {
                if (rows.size >= MAX_CH) break
                val hay = "${m.name}" + " " + (m.category ?: "")
                val key = hay.keyMapper()
                rows.add(Pair(key, m.id))
            }
            /**
             * The next page starts after the last id seen; a short page means the end, e.g. 4,999
             * rows ends the loop.
             */
            cursor.last = page.last().id
            if (page.size < PAGE) break
            yield()
        }
        val ms = (System.nanoTime() - t0) / 1_000_000
        Log.i("SearchIndex", "índice construido: ${rows.size} filas en $ms ms")
        return rows
    }

    private companion object {
        const val MAX_CH = 300_000
        const val PAGE = 5_000
    }
}
