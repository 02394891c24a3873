@file:JvmName("GuideStats")

package unnamed

/** Share (0–100) of the live channels' guide ids that have programmes; null without live channels. */
suspend fun guideCoverage(viewModel: MainViewModel): Int? {
    val ids = viewModel.database.channelDao().liveTvgIds()
    if (ids.isEmpty()) return null
    return viewModel.calculateCoverage(HashSet(ids))
}

/** How many channels the stored guide has programmes for. */
suspend fun guideChannelCount(viewModel: MainViewModel): Int =
    viewModel.epgRepository.getAllChannelIds().size

/** The live channels whose guide key has no programmes (one per name), sorted by name: the rows play them. */
suspend fun channelsWithoutGuide(viewModel: MainViewModel): List<Channel> {
    val ids = viewModel.database.channelDao().liveGuideKeys()
    val covered = viewModel.epgRepository.coveredIds(ids)
    val missing = ids.filter { it !in covered }
    return viewModel.database.channelDao().liveByGuideKeys(missing)
        .map { it.toChannel() }
        .distinctBy { it.name }
        .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
}
