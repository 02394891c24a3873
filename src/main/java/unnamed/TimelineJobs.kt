package unnamed

import java.text.Normalizer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The sports timeline's work for [MainViewModel]: matches from the guide's sports programmes of the
 * next 36 hours, on the catalogue's live channels, and the actions on a match.
 */
object TimelineJobs {
    private const val WINDOW_MS = 36 * 3_600_000L
    private const val SLOT_MS = 600_000L

    private val marks = "\\p{M}+".toRegex()
    private val nonAlphanumeric = "[^a-z0-9]+".toRegex()

    // Words of a programme's category or title that name its sport; the first sport that matches wins.
    private val sportWords = listOf(
        SportType.COMBAT to "\\b(boxeo|boxing|ufc|mma|lucha|wrestling|wwe|kickboxing|artes marciales)\\b".toRegex(),
        SportType.MOTOR to "\\b(f1|formula 1|formula1|motogp|moto gp|nascar|indycar|rally|motor|automovilismo|motociclismo|superbike)\\b".toRegex(),
        SportType.TENNIS to "\\b(tenis|tennis|atp|wta|roland garros|wimbledon|us open|davis cup|copa davis)\\b".toRegex(),
        SportType.BASKETBALL to "\\b(baloncesto|basket|basketball|nba|acb|euroliga|euroleague|wnba)\\b".toRegex(),
        SportType.FOOTBALL to "\\b(futbol|football|soccer|laliga|la liga|premier league|serie a|bundesliga|ligue 1|champions|europa league|copa del rey|libertadores|mls|liga|copa)\\b".toRegex(),
    )

    /** Loads the timeline into [MainViewModel.timelineState] (it stays null while loading). */
    @JvmStatic
    fun loadTimeline(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        val now = viewModel.nowMillis()
        val programmes = viewModel.epgRepository.getSportsProgrammes(now, now + WINDOW_MS)
            .filter { it.stopMs > now && it.startMs < now + WINDOW_MS }
        // The catalogue's channels under each programme key: the key itself and every playlist id aliasing it.
        val rawKeys = programmes.mapTo(HashSet()) { it.key }
        val keysByRaw = HashMap<String, MutableSet<String>>()
        for (raw in rawKeys) keysByRaw.getOrPut(raw) { LinkedHashSet() }.add(raw)
        if (rawKeys.isNotEmpty()) {
            for ((form, raw) in viewModel.epgRepository.getAliasMap(rawKeys)) keysByRaw.getOrPut(raw) { LinkedHashSet() }.add(form)
        }
        val guideKeys = keysByRaw.values.flatten().distinct()
        val channelsByKey = if (guideKeys.isEmpty()) emptyMap() else
            viewModel.database.channelDao().liveByGuideKeys(guideKeys).map { it.toChannel() }.groupBy { MainViewModel.guideKey(it) }

        // One match per normalised title and 10-minute start slot, on every channel that airs it.
        val events = programmes
            .groupBy { matchKey(it.title) + "|" + it.startMs / SLOT_MS }
            .mapNotNull { (key, group) ->
                val first = group.minByOrNull { it.startMs } ?: return@mapNotNull null
                val channels = group
                    .flatMap { programme -> keysByRaw[programme.key].orEmpty().flatMap { channelsByKey[it].orEmpty() } }
                    .distinctBy { it.streamUrl }
                if (channels.isEmpty()) return@mapNotNull null
                TimelineEvent(key, first.title.trim(), null, sportOf(first.category, first.title), first.startMs,
                    group.maxOf { it.stopMs }, channels)
            }
            .sortedWith(compareBy<TimelineEvent> { it.start }.thenBy { it.title })
        viewModel.timelineState.setValue(TimelineGroup(events, emptyList(), now))
    }

    /** The sport a programme's category or title names; OTHER when none does. */
    @JvmStatic
    fun sportOf(category: String?, title: String): SportType {
        val text = normalize("${category ?: ""} $title")
        return sportWords.firstOrNull { it.second.containsMatchIn(text) }?.first ?: SportType.OTHER
    }

    private fun normalize(text: String): String =
        marks.replace(Normalizer.normalize(text.lowercase(), Normalizer.Form.NFD), "")

    private fun matchKey(title: String): String = nonAlphanumeric.replace(normalize(title), "")

    /** Schedules a recording of [event] on its first channel, from its start to its end. */
    @JvmStatic
    fun recordEvent(viewModel: MainViewModel, event: TimelineEvent) {
        val channel = event.channels.firstOrNull() ?: return
        viewModel.recordingManager.schedule(event.start, event.end, channel.name, channel.streamUrl, event.title)
    }
}
