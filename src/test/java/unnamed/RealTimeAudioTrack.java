package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's AudioTrack reports every frame written as played at once, so a player runs through
 * a stream as fast as it loads. Here the play head moves with the (simulated) clock from play(), as on
 * a device, never past what was written, and stands still while paused. Registered for every test
 * in robolectric.properties.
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
    protected int getPlaybackHeadPosition() {
        long playing = playingSince < 0 ? 0 : SystemClock.elapsedRealtime() - playingSince;
        long elapsedFrames = (playedMs + playing) * track.getSampleRate() / 1000;
        return (int) Math.min(super.getPlaybackHeadPosition(), elapsedFrames);
    }
}
