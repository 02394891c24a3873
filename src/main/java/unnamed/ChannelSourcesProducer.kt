package unnamed

import kotlin.coroutines.Continuation

/**
 * Producer of the channel editor's source list: the failover sources of the channel, as the
 * player would try them (MainViewModel.sourcesOf).
 */
class ChannelSourcesProducer(private val viewModel: MainViewModel, private val channel: Channel, completion: Continuation<*>?) :
    suspend (ProduceStateScope) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope) {
        scope.setValue(viewModel.sourcesOf(channel))
    }
}
