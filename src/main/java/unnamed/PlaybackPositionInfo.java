/*
 * Immutable record of a playback position: identifiers and indices for the media item and period,
 * playback and content positions in milliseconds, and ad group and ad indices. equals and hashCode
 * both cover all nine fields, so two instances that are equal always hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class PlaybackPositionInfo {
    public final long contentPositionMs;
    public final int mediaItemIndex, periodIndex, adGroupIndex, adIndex;
    public final long positionMs;
    public final Stream mediaItem;
    public final Object uid, periodUid;

    /**
     * Stores each argument unchanged; no index or position is range-checked.
     */
    public PlaybackPositionInfo(
         Object uid, int mediaItemIndex, Stream mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
        this.uid = uid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or an object of any other class is never equal.
        if (obj == null || PlaybackPositionInfo.class != obj.getClass()) {
            return false;
        }
        PlaybackPositionInfo playbackPositionInfo = (PlaybackPositionInfo) obj;
        // Cheap primitive comparisons run first, so the object comparisons through Checks.areEqual
        // are reached only when every index and position matches.
        return this.mediaItemIndex == playbackPositionInfo.mediaItemIndex
                && this.periodIndex == playbackPositionInfo.periodIndex
                && this.positionMs == playbackPositionInfo.positionMs
                && this.contentPositionMs == playbackPositionInfo.contentPositionMs
                && this.adGroupIndex == playbackPositionInfo.adGroupIndex
                && this.adIndex == playbackPositionInfo.adIndex
                && Checks.areEqual(this.mediaItem, playbackPositionInfo.mediaItem)
                && Checks.areEqual(this.uid, playbackPositionInfo.uid)
                && Checks.areEqual(this.periodUid, playbackPositionInfo.periodUid);
    }

    @Override
    public final int hashCode() {
        // Fields are boxed in constructor order; Arrays.hashCode combines them as 31 * previous +
        // element hash, starting from 1, and uses 0 for a null element.
        Object[] objArr =
                new Object[] {
                    this.uid,
                    Integer.valueOf(this.mediaItemIndex),
                    this.mediaItem,
                    this.periodUid,
                    Integer.valueOf(this.periodIndex),
                    Long.valueOf(this.positionMs),
                    Long.valueOf(this.contentPositionMs),
                    Integer.valueOf(this.adGroupIndex),
                    Integer.valueOf(this.adIndex)
                };
        return Arrays.hashCode(objArr);
    }

    static {
        KeyUtils.keysOf(0, 1, 2, 3, 4);
        KeyNames.keyName(5);
        KeyNames.keyName(6);
    }
}
