/*
 * Runs scheduleLoadBlock inside coroutineScope, returning only after its children finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun ScheduleLoadJob(player: ChannelRepository, channel: SampleSink) {
    coroutineScope {
        scheduleLoadBlock(
            player,
            channel
        )
    }
}
