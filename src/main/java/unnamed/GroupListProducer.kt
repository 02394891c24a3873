package unnamed

import kotlin.coroutines.Continuation

/** Producer of ChatItemContent.GroupPickerDialog's choices: the groups of the live channels, by name. */
class GroupListProducer(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (ProduceStateScope) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope) {
        scope.setValue(viewModel.database.channelDao().listGroups(ContentType.LIVE.name).map { it.name })
    }
}
