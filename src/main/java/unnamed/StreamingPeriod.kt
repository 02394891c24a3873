package unnamed

import androidx.media3.exoplayer.upstream.Loader

/** A streaming session's media period: the loaders of its tracks and what they report to. */
interface StreamingPeriod {
    val loaders: MutableList<TrackLoader>
    val trackChannelFactory: TrackLoader.ChannelFactory
    val loaderCallback: Loader.Callback<Loader.Loadable>
    val sourceListener: StreamingListener
}
