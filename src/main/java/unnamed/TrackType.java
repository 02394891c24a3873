package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The tabs of the player's track sheet, each with its media3 track type (C.TRACK_TYPE_AUDIO 1,
 * C.TRACK_TYPE_TEXT 3, C.TRACK_TYPE_VIDEO 2) and its tab label. Subtitles (ordinal 1) can be
 * switched off; audio and video offer "automatic".
 */
public enum TrackType {
    AUDIO(1, tv.dalrimex.app.R.string.stats_audio_title),
    SUBTITLES(3, tv.dalrimex.app.R.string.settings_subtitles_title),
    VIDEO(2, tv.dalrimex.app.R.string.stats_video_title);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int mediaType;
    public final int labelRes;

    TrackType(int mediaType, int labelRes) {
        this.mediaType = mediaType;
        this.labelRes = labelRes;
    }
}
