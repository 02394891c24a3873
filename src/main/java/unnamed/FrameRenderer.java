package unnamed;

import androidx.media3.common.VideoSize;

/** Receives the video frames a {@link PlaybackSession} decides to render or drop. */
public interface FrameRenderer {
    void onVideoSizeChanged(VideoSize videoSize);

    void renderFrame(long renderTimeNs, long presentationTimeUs, long streamOffsetUs, boolean isFirstFrame);

    void dropFrame();
}
