package unnamed

import kotlin.Triple

/**
 * Collect stale entries from the channel list.
 *
 * Loads resume stats (up to 12 entries; none if loading fails) and keeps
 * the entries watched for at least a minute but for less than 95% of
 * their length, skipping channels for which [MainViewModel.isWatching]
 * is true.
 */
suspend fun StaleEntryCollector(owner: MainViewModel): List<StaleEntry> {
    val all = try {
        owner.resumeStore.listResumeStats(limit = 12)
    } catch (e: Throwable) {
        emptyList()
    }
    val stats = mutableListOf<Triple<Channel, Long, Long>>()
    for (entry in all) {
        val channel = entry.first
        val totalSamples = entry.second
        val sampleSize = entry.third
        // Example: length 600000 gives a limit of 570000, so watched times from 60000 to 569999
        // are kept.
        if (sampleSize > 0 &&
            totalSamples >= 60_000 &&
            totalSamples < sampleSize * 0.95
        ) {
            // Checked after the time tests, so isWatching runs only for entries that already
            // qualify.
            if (!owner.isWatching(channel)) {
                stats.add(entry)
            }
        }
    }
    return stats.map { owner.staleEntryOf(it.first, it.second, it.third) }
}
