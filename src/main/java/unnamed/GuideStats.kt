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

/** Names of the live channels whose guide id has no programmes, sorted. */
suspend fun channelsWithoutGuide(viewModel: MainViewModel): List<String> {
    val ids = viewModel.database.channelDao().liveTvgIds()
    val covered = viewModel.epgRepository.coveredIds(ids)
    val missing = ids.filter { it !in covered }
    return viewModel.database.channelDao().liveByGuideKeys(missing)
        .map { it.name }
        .distinct()
        .sortedWith(String.CASE_INSENSITIVE_ORDER)
}
