package unnamed

import android.os.SystemClock
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

class GuideLoader(
    private val fromTime: Long,
    private val source: CountHolder,
    private val mapper: ParamHolder,
    private val repository: SportsMatchResolver,
) {
    suspend fun load(): ProgramSchedule {
        val start = SystemClock.elapsedRealtime()
        // the guide window spans two days from fromTime
        val endTime = fromTime + 172_800_000L
        // A failed guide fetch gives an empty list, so loading goes on with no programmes instead
        // of throwing; that result is not cached. Cancellation is rethrown.
        val fetched = runCatching {
            repository.epg.getSportsProgrammes(fromTime, endTime)
        }
        fetched.exceptionOrNull()?.let { e ->
            if (e is CancellationException) throw e
            Log.w("SportsHub", "guide fetch failed", e)
        }
        val programmes = fetched.getOrDefault(emptyList())
        // Programmes that classify rejects (returns null for) are dropped.
        val classified = programmes.mapNotNull { p ->
            SportsMatchResolver.classify(p.title, p.category, p.key, strict = false)
                ?.let { CacheEntry2(p.key, p.startMs, p.stopMs, it) }
        }
        // This covers only the fetch and classification, not the alias lookup or channel
        // collection.
        val guideMs = SystemClock.elapsedRealtime() - start
        val channelIds = classified.mapTo(HashSet()) { it.key }
        // No alias query when nothing was classified; a failed lookup falls back to an empty map,
        // a cancelled one is rethrown.
        val aliases = if (channelIds.isEmpty()) {
            emptyMap()
        } else {
            runCatching { repository.epg.getAliasMap(channelIds) }
                .onFailure { if (it is CancellationException) throw it }
                .getOrDefault(emptyMap())
        }
        val sports = HashMap<String, Set<Long>>()
        val matches = ArrayList<SportsProgram>()
        val liveCount = BatchCounter()
        source.channels.collect(GuideCollectorStep(liveCount, channelIds, source, aliases, sports, matches, repository))
        val result = ProgramSchedule(
            mapper,
            endTime,
            classified,
            LinkedHashMap(sports.mapValues { it.value.toLongArray() }),
            matches,
        )
        val totalMs = SystemClock.elapsedRealtime() - start
        Log.i(
            "SportsHub",
            "preparado: ${classified.size} programas, ${liveCount.count} canales " +
                "(${sports.size} con deporte), ${matches.size} eventos; " +
                "guía $guideMs ms, total $totalMs ms",
        )
        // Cached only after collection finishes and the guide fetch succeeded; otherwise the
        // previous cachedResult stays.
        if (fetched.isSuccess) repository.cachedResult = result
        return result
    }
}
