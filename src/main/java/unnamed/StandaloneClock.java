/*
 * A media clock that reports position as a base position plus the time elapsed since start, scaled
 * by the playback speed. start records the start time only once. resetPosition moves the base and,
 * while the clock runs, restarts the elapsed count. setPlaybackParameters folds the current
 * position into the base before the speed changes. Elapsed time comes from
 * SystemClock.elapsedRealtime, and the Clock object is only dereferenced.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.MediaClock;

import java.io.File;
import java.util.HashMap;

public final class StandaloneClock implements MediaClock {
    public long basePositionUs;
    public final Object clock;
    public long startTimeMs;
    public Object playbackParameters;
    public boolean started;

    public StandaloneClock(Clock clock) {
        this.clock = clock;
        this.playbackParameters = PlaybackParameters.DEFAULT;
    }

    public void resetPosition(long positionUs) {
        this.basePositionUs = positionUs;
        if (this.started) {
            ((Clock) this.clock).getClass();
            this.startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public void start() {
        // A second start keeps the first start time, so elapsed time is not reset.
        if (this.started) {
            return;
        }
        ((Clock) this.clock).getClass();
        this.startTimeMs = SystemClock.elapsedRealtime();
        this.started = true;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return (PlaybackParameters) this.playbackParameters;
    }

    @Override
    public long getPositionUs() {
        long position = this.basePositionUs;
        if (!this.started) {
            return position;
        }
        ((Clock) this.clock).getClass();
        // Example: a base of 2,000,000 us plus 500 ms elapsed at speed 1.0 gives 2,500,000 us. At
        // any other speed the 500 ms is mapped through getMediaTimeUsForPlayoutTimeMs.
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTimeMs;
        PlaybackParameters params = (PlaybackParameters) this.playbackParameters;
        return params.speed == 1.0f ? Util.msToUs(elapsedRealtime) + position : params.getMediaTimeUsForPlayoutTimeMs(elapsedRealtime) + position;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters params) {
        // Without this step, the new speed would also apply to time that already passed at the old
        // speed.
        if (this.started) {
            resetPosition(getPositionUs());
        }
        this.playbackParameters = params;
    }

    // Also used as a plain holder for a file and its map of values.
    public StandaloneClock(long positionUs, long startTimeMs, boolean started, File file, HashMap map) {
        this.basePositionUs = positionUs;
        this.clock = file;
        this.startTimeMs = startTimeMs;
        this.playbackParameters = map;
        this.started = started;
    }
}
