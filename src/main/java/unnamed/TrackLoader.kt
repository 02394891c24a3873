package unnamed

import androidx.media3.exoplayer.upstream.Loader

/** The loader of one track of a streaming period, with the load of its data from the channel factory. */
class TrackLoader(@JvmField val period: StreamingPeriod, @JvmField val track: StreamTrack, @JvmField val trackId: Int, channelFactory: ChannelFactory) {
    @JvmField val loader = Loader("ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper $trackId")
    @JvmField val loadInfo = LoadInfo(channelFactory.createLoadable(track, trackId))

    /** Makes the load of a track's data. */
    fun interface ChannelFactory {
        fun createLoadable(track: StreamTrack, trackId: Int): Loader.Loadable
    }

    class LoadInfo(@JvmField val loadable: Loader.Loadable)
}
