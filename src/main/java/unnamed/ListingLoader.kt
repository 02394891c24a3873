/*
 * Builds the channel list for one listing tab. getListing reads the cursor in batches and skips
 * channels that are hidden, in another category, in a hidden group, outside the favorites set,
 * matched by an adult keyword, or already seen with the same title and URL. It then sorts the kept
 * items and loads their full rows by id. ListingLoader is a two-state suspend lambda: label 0
 * starts the query on Dispatchers.Default, and label 1 takes the resumed result. Both paths end by
 * setting the list on the target ObservableValue.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.yield

/**
 * Loads channels for one listing tab, applying category/parental/favorite filters and
 * dedup, plus the user's per-tab sort.
 */
suspend fun ChannelRepository.getListing(
    category: String?, allowedKeys: Set<String>, limit: Int
): List<Channel> {
    val cache = settings.cache()
    // Maps each key whose cache entry has a non-null value to that value as an Int. Unpinned keys
    // get Int.MAX_VALUE in the ranking, so they sort after pinned ones.
    val pin = settings.cache().mapNotNull { (k, v) -> v.value?.let { k to it.toInt() } }.toMap()

    // "default" and any other unknown value match no branch of the sort below, so items keep their
    // read order.
    val sortType = if (category == null) "manual"
        else settings.categoryNames()[category] ?: "default"
    // The allowedKeys filter applies only when the tab's category is one of the selected
    // categories.
    val filterFavorites = category != null && category in settings.selectedCategories()
    val hideAdultTabs = timeSource.prefs.getBoolean("parental_hide_adult", false)
    val hiddenGroups = timeSource.prefs.getStringSet("hidden_groups", null) ?: emptySet()

    val items = ArrayList<RankedItem>(256)
    val seen = HashSet<Pair<String, String>>(1024)
    var idx = 0
    val cursor = openCursor()
    // Read batches until the cursor is exhausted or the limit is reached
    load@ while (true) {
        val batch = cursor.nextBatch()
        if (batch.isEmpty()) break
        for (chan in batch) {
            val k = chan.key ?: GroupNames.keyFor(chan.origin, chan.name)
            if (cache[k]?.hidden == true) continue
            // The cache override wins when non-blank, then the channel group, then "General"; for
            // example, override "" and group "News" resolve to "News".
            val resolvedCat = cache[k]?.category?.takeIf { s -> !s.isNullOrBlank() }
                ?: chan.group?.takeIf { s -> !s.isNullOrBlank() } ?: "General"
            if (category != null && resolvedCat != category) continue
            if (resolvedCat in hiddenGroups) continue

            if (filterFavorites && k !in allowedKeys) continue
            // Parental filter: skip channels whose name or group contains an adult keyword
            if (hideAdultTabs) {
                val txt = "${chan.name} ${chan.group ?: ""}".lowercase()
                if (AdultKeywords.keywords.any { s -> txt.contains(s) }) continue
            }
            // Skip channels already seen with the same title and stream URL
            val dedupKey = chan.rawTitle to chan.streamUrl
            // Only the first channel for each title/URL pair is kept. Skipped duplicates
            // don't count toward the limit.
            if (!seen.add(dedupKey)) continue
            // idx grows only for kept items and is the tiebreaker in every sort, so equal keys
            // stay in cursor order.
            items.add(
                RankedItem(pin[k] ?: Int.MAX_VALUE, chan.number ?: Int.MAX_VALUE,
                    idx++, chan.id, chan.name.lowercase())
            )
            // The check runs after the add, so a limit of 0 still returns one item.
            if (items.size >= limit) break@load
        }
        // Yielding between batches lets cancellation and other coroutines run during long reads.
        yield()
    }

    when (sortType) {
        "manual" -> items.sortWith(compareBy<RankedItem>({ it.manualKey }, { it.order }))
        "az" -> items.sortWith(compareBy<RankedItem>({ it.nameLc }, { it.order }))
        "num" -> items.sortWith(compareBy<RankedItem>({ it.chanNum }, { it.order }))
    }

    val out = ArrayList<Channel>(items.size)
    val gs = rowState
    // Ids are fetched 400 at a time. Output follows the sorted order, not DAO order, and ids with
    // no returned row are dropped.
    items.chunked(400).forEach { chunk ->
        val byId = channelDao.getRowsByIds(chunk.map { it.id }).associateBy { it.id }
        chunk.forEach { r -> byId[r.id]?.let { out.add(it.applyOverrides(0, gs)) } }
        yield()
    }
    return out
}

class ListingLoader(
    @JvmField val viewModel: MainViewModel,
    completion: ContinuationHandle?,
    @JvmField val state: ObservableValue,
    @JvmField val category: String?
) : SuspendLambda(2, completion), BinaryFunction {

    @JvmField
    var state2: ObservableValue? = null

    @JvmField
    var label: Int = 0

    /**
     * Builds a fresh instance bound to the new continuation and runs it from label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        return (create(p2 as ContinuationHandle?, scope) as ListingLoader).invokeSuspend(Unit)
    }

    /**
     * value is ignored; the copy starts with label 0 and an empty state2.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val name = category
        val target = state
        return ListingLoader(viewModel, completion, target, name)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val currentLabel = label
        var outcome = result
        val target: ObservableValue?
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Only labels 0 and 1 exist, so any other label means resume came before invoke.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target = state2
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            target = state
            // state2 keeps the target across the suspension, because this method returns before
            // the result arrives.
            state2 = target
            label = 1
            val model = viewModel
            val name = category
            val starred = model.getSelectedIds()
            val repository = model.listingRepository
            val loaded = CoroutineBuilders.withContext(Dispatchers.Default, ListQueryBlock(repository, name, starred, 10000, null), this)
            // On suspension, the next invokeSuspend enters with label 1 and the list as its
            // result.
            if (loaded == suspended) {
                return suspended
            }
            outcome = loaded
        }
        target!!.setValue(outcome as List<*>?)
        return Unit
    }

}
