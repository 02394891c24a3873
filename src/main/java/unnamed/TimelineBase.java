package unnamed;

import java.util.Collections;
import java.util.List;

/** Base of HLS playlists: the URI relative entries resolve against, the playlist tags and whether segments decode independently. */
public abstract class TimelineBase {
    public final String baseUri;
    public final List tags;
    public final boolean hasIndependentSegments;

    protected TimelineBase(String baseUri, List tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        this.tags = Collections.unmodifiableList(tags);
        this.hasIndependentSegments = hasIndependentSegments;
    }

    /** Returns the playlist restricted to the given stream keys. */
    public abstract Object withoutPeriods(List streamKeys);
}
