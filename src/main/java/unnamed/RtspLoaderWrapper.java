/*
 * Bundles, for one RTSP track, a Loader named after the track id, a TrackBuffer drawn from the
 * owner's allocator, and the RtspSession that writes into that buffer. release marks the session's
 * loadable cancelled and notifies the owner only on its first call; later calls do nothing.
 */
package unnamed;

public final class RtspLoaderWrapper {
    public final Loader loader;
    public final RtspClient owner;
    public boolean released;
    public final RtspSession session;
    public boolean started;
    public final TrackBuffer trackBuffer;

    public RtspLoaderWrapper(
        RtspClient owner,
        MediaTrack track,
        int trackId,
        ChannelProvider channelProvider
    ) {
        this.owner = owner;
        this.loader = new Loader(PreferenceWriter.concat(trackId, "ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper "));
        BufferAllocator allocator = owner.allocator;
        TrackBuffer trackBuffer = new TrackBuffer(allocator, null, null);
        this.trackBuffer = trackBuffer;
        this.session = new RtspSession(owner, track, trackId, trackBuffer, channelProvider);
        // The buffer's owner is set from the owner's trackOwner only after the session has been
        // built around the buffer.
        trackBuffer.owner = owner.trackOwner;
    }

    public final void release() {
        if (!this.released) {
            this.session.loadable.cancelled = true;
            this.released = true;
            RtspClient.onLoaderReleased(this.owner);
        }
    }
}
