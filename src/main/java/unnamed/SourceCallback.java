package unnamed;

import androidx.media3.common.Timeline;

/** A caller of a {@link MediaSourceBase}: told each time the source's timeline changes. */
public interface SourceCallback {
    void onTimelineChanged(MediaSourceBase source, Timeline timeline);
}
