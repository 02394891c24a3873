/*
 * Builds a Counts summary for the stored items. When no item has channels it returns zeros except
 * total. Otherwise it pages in every stable key from the repository, then counts only the
 * customized channels, tagged keys and selected keys whose key is among them, alongside the
 * repository's live channel count.
 */
package unnamed

internal suspend fun MainViewModel.countNewItems(): Counts {
    val items = repository.getItems()

    // Early exit when no item has channels
    if (!items.any { it.hasChannels }) {
        return Counts(
            live = 0,
            any = 0,
            total = items.size, ready = 0,
            tagged = 0,
        )
    }

    // Load all stable keys page by page
    val validStableKeys = HashSet<String>()
    var offset = 0
    val pageSize = 5000
    while (true) {
        val page = repository.queryListUrl(limit = pageSize, offset = offset)
        validStableKeys.addAll(page)
        // A short page ends the loop: with 12000 keys the pages are 5000, 5000 and 2000, while
        // exactly 10000 keys costs one extra empty query.
        if (page.size < pageSize) break
        offset += page.size
    }

    // Count customized channels whose key is among the loaded keys
    val ready =  channelCache
        .snapshot()
        .count { channel ->
            channel.stableKey in validStableKeys &&
                (channel.customName != null ||
                    channel.customLogo != null ||
                    channel.customGroup != null ||
                    channel.hidden ||
                    channel.customNumber != null)
        }
    val live = repository.countChannels()
    val total = items.size
    val tagged = repository
        .taggedKeys()
        .count { it in validStableKeys }
    val any = selectedKeys()
        .count { it in validStableKeys }
    return Counts(
        live = live,
        any = any,
        total = total, ready = ready,
        tagged = tagged,
    )
}
