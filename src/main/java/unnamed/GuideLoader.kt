package unnamed

import android.os.SystemClock
import android.util.Log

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
        // of throwing.
        val programmes = runCatching {
            repository.epg.getSportsProgrammes(fromTime, endTime)
        }.getOrDefault(emptyList())
        // Programmes that classify rejects (returns null for) are dropped.
        val classified = programmes.mapNotNull { p ->
            SportsMatchResolver.classify(p.title, p.category, p.key, strict = false)
                ?.let { CacheEntry2(p.key, p.startMs, p.stopMs, it) }
        }
        // This covers only the fetch and classification, not the alias lookup or channel
        // collection.
        val guideMs = SystemClock.elapsedRealtime() - start
        val channelIds = classified.mapTo(HashSet()) { it.key }
        // No alias query when nothing was classified; a failed lookup falls back to an empty map.
        val aliases = if (channelIds.isEmpty()) {
            emptyMap()
        } else {
            runCatching { repository.epg.getAliasMap(channelIds) }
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
        // Cached only after collection finishes; if collect throws, the previous cachedResult
        // stays.
        repository.cachedResult = result
        return result
    }
}
