/*
 * Opens the channel direction steps from item's index, wrapping at both ends, or the first channel
 * when item isn't found.
 */
package unnamed

internal suspend fun MainViewModel.pickRandomItem(item: Channel, direction: Int) {
    val count = channelRepository.currentIndex.size
    if (count <= 0) return
    val currentIndex = channelRepository.findChannelIndex(item.streamUrl)
    // For example, with 5 channels, index 0 and direction -1, this gives ((−1 % 5) + 5) % 5 = 4.
    val nextIndex = if (currentIndex < 0) 0 else ((currentIndex + direction) % count + count) % count
    channelRepository.getProgramAt(nextIndex)?.let { openChannel(it) }
}
