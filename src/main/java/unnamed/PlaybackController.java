package unnamed;

import androidx.media3.common.PlaybackParameters;

public interface PlaybackController {

    /**
     * Sets the playback parameters.
     *
     * @param playbackParameters The new {@link PlaybackParameters}.
     */
    void setPlaybackParameters(PlaybackParameters playbackParameters);

    /**
     * Returns the current playback parameters.
     *
     * @return The current {@link PlaybackParameters}.
     */
    PlaybackParameters getPlaybackParameters();

    /**
     * Returns whether any silence has been skipped since the last call to this method.
     */
    default boolean hasSkippedSilenceSinceLastCall() {
        // By default, this never reports skipped silence. An implementation that skips silence has
        // to override it.
        return false;
    }

    /**
     * Returns the current position.
     *
     * @return The current position in microseconds.
     */
    long getPositionUs();
}
