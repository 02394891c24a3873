package unnamed

import android.os.SystemClock
import android.util.Log

/**
 * Escanea el EPG y casa con sus canales los partidos deportivos que siguen en emisión o empiezan
 * en las próximas 36 h.
 *
 * Un partido emitido en varios canales genera una sola entrada: los programas se agrupan por
 * partido y franja de 10 minutos de inicio, con tantos canales como se encuentren en el catálogo.
 */
internal suspend fun SportsMatchResolver.loadSportsSchedule(
    nowMillis: Long,
    epgTimeFormat: ParamHolder,
    progress: CountHolder,
    batchLoader: suspend (List<Long>) -> Map<Long, Channel>,
    channelOrder: Comparator<Channel>
): TimelineGroup {
    val startTime = SystemClock.elapsedRealtime()
    val scanned: ProgramSchedule = getCachedOrFetch(nowMillis, epgTimeFormat, progress)
    val scanMs = SystemClock.elapsedRealtime() - startTime

    // 129 600 000 ms = 36 h
    val programmes = scanned.programmes.filter { programme ->
        programme.stopMs > nowMillis && programme.startMs < nowMillis + 129_600_000L
    }
    // Deduplicates ids across programmes and events and keeps first-seen order, so each id is
    // requested from batchLoader once.
    val channelIds = LinkedHashSet<Long>()
    for (programme in programmes) {
        val ids = scanned.channelIdsByKey[programme.channelKey]
        if (ids != null) {
            for (id in ids) {
                channelIds.add(id)
            }
        }
    }
    // Event channels are loaded too, so events resolve even when no programme in the window points
    // at their channel.
    for (event in scanned.channelEvents) {
        channelIds.add(event.first)
    }

    // Los canales se cargan en lotes de 400 ids.
    val channelsById = HashMap<Long, Channel>(channelIds.size * 2)
    for (batch in channelIds.toList().chunked(400)) {
        channelsById.putAll(batchLoader(batch))
    }

    // The key joins matchKey with a 10-minute bucket of start time: startMs 1 200 000 and 1 799
    // 999 share bucket 2, while 1 800 000 falls in bucket 3.
    val matches = programmes
        .groupBy { "${it.detection.matchKey}|${it.startMs / 600_000L}" }
        .mapNotNull { (key, group) ->
            val first = group.minByOrNull { it.startMs } ?: return@mapNotNull null
            // Ids missing from channelsById are dropped, and channels sharing a streamUrl keep
            // only the first before sorting.
            val channels = group
                .flatMap { scanned.channelIdsByKey[it.channelKey]?.toList() ?: emptyList() }
                .mapNotNull { channelsById[it] }
                .distinctBy { it.streamUrl }
                .sortedWith(channelOrder.thenBy { it.name })
            // A match with no catalogued channel produces no entry.
            if (channels.isEmpty()) return@mapNotNull null
            val detection = first.detection
            // Title and start come from the earliest programme; the end is the latest stop in the
            // group.
            TimelineEvent(
                key,
                detection.title,
                detection.competition,
                detection.sport,
                first.startMs,
                group.maxOf { it.stopMs },
                channels
            )
        }
        .sortedWith(compareBy<TimelineEvent> { it.start }.thenBy { it.title })

    // Events whose channel was not loaded are dropped, and one event is kept per stream URL.
    val events = scanned.channelEvents
        .mapNotNull { (channelId, detection) ->
            channelsById[channelId]?.let { ChannelEvent(it, detection.title, detection.sport) }
        }
        .distinctBy { it.channel.streamUrl }

    val multiChannel = matches.count { it.channels.size > 1 }
    val totalMs = SystemClock.elapsedRealtime() - startTime
    Log.i(
        "SportsHub",
        "deportes: ${matches.size} partidos con canal ($multiChannel en varios), ${events.size} eventos; " +
            "preparar $scanMs ms, total $totalMs ms"
    )
    return TimelineGroup(matches, events, nowMillis)
}
