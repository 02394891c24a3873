package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the live channels for [GuideLoader]: counts them, files each channel (by row id) under
 * the guide key of the sports programmes it airs (its own key or the one its alias names), and
 * takes the channels whose own name is a sports event (strictly: only a "vs"-style separator
 * counts) as channel events.
 */
class GuideCollectorStep(
    private val liveCount: BatchCounter,
    private val channelIds: Set<String>,
    private val source: CountHolder,
    private val aliases: Map<String, String>,
    private val sports: HashMap<String, Set<Long>>,
    private val matches: ArrayList<SportsProgram>,
    private val repository: SportsMatchResolver,
) : FlowCollector<ChannelRow> {
    override suspend fun emit(value: ChannelRow) {
        liveCount.count++
        val key = value.tvgId?.takeIf { it.isNotBlank() } ?: value.channelId
        val guideKey = if (key in channelIds) key else aliases[key]?.takeIf { it in channelIds }
        if (guideKey != null) {
            sports[guideKey] = sports[guideKey].orEmpty() + value.rowId
        } else {
            SportsMatchResolver.classify(value.name, null, null, strict = true)?.let { matches.add(SportsProgram(value.rowId, it)) }
        }
    }
}
