package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

/** A decoder that renders into a shared surface. */
public final class SurfaceListener {
    public final MediaCodecAdapter videoSurface;

    public SurfaceListener(MediaCodecAdapter videoSurface) {
        this.videoSurface = videoSurface;
    }
}
