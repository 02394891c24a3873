package unnamed

import kotlinx.coroutines.flow.Flow

/** Where the sports schedule takes the live channels from (with their row ids). */
class CountHolder(val channels: Flow<ChannelRow>)
