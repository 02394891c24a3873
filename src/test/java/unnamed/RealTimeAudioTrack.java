package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's AudioTrack reports every frame written as played at once, so a player runs through
 * a stream as fast as it loads. Here the play head moves with the (simulated) clock from play(), as on
 * a device, never past what was written, and stands still while paused; a write takes only what fits
 * in the track's buffer beside the frames not yet played, as a device's does (else a player pours
 * all it has loaded into the track at once). Registered for every test in robolectric.properties.
 */
@Implements(AudioTrack.class)
public class RealTimeAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    private long playingSince = -1;
    /** How long the track played before its last pause. */
    private long playedMs;

    @Implementation
    @Override
    protected void play() {
        super.play();
        if (playingSince < 0) {
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    /** AudioTrack.pause() calls it: the play head stops where it is. */
    @Implementation
    protected void native_pause() {
        if (playingSince >= 0) {
            playedMs += SystemClock.elapsedRealtime() - playingSince;
            playingSince = -1;
        }
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        playingSince = -1;
        playedMs = 0;
    }

    @Implementation
    @Override
    protected int native_write_native_bytes(ByteBuffer buffer, int position, int size, int format, boolean blocking) {
        int frameSize = track.getChannelCount() * bytesPerSample(format);
        long unplayed = super.getPlaybackHeadPosition() - getPlaybackHeadPosition();
        int room = (int) Math.max(0L, track.getBufferSizeInFrames() - unplayed) * frameSize;
        return super.native_write_native_bytes(buffer, position, Math.min(size, room), format, blocking);
    }

    private static int bytesPerSample(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return 1;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
                return 3;
            case AudioFormat.ENCODING_PCM_FLOAT:
            case AudioFormat.ENCODING_PCM_32BIT:
                return 4;
            default:
                return 2;
        }
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long playing = playingSince < 0 ? 0 : SystemClock.elapsedRealtime() - playingSince;
        long elapsedFrames = (playedMs + playing) * track.getSampleRate() / 1000;
        return (int) Math.min(super.getPlaybackHeadPosition(), elapsedFrames);
    }
}
