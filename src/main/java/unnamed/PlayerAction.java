package unnamed;

/**
 * What a key does in the player ({@link DeviceStatsScreen#handlePlayerAction} switches on the
 * ordinal, so the order is fixed): nothing, next/previous channel, the channel before, the channel
 * list, pause, the info panel, the track sheet, the menu, subtitles on/off, the next audio track,
 * the next source, favourite, the subtitle search, record, pause live TV, lock, zoom, search and
 * picture-in-picture.
 */
public enum PlayerAction {
    NONE,
    ZAP_NEXT,
    ZAP_PREVIOUS,
    LAST_CHANNEL,
    CHANNEL_LIST,
    PLAY_PAUSE,
    INFO,
    TRACKS,
    MENU,
    SUBTITLES,
    AUDIO,
    SOURCE,
    FAVORITE,
    SUBTITLE_SEARCH,
    RECORD,
    PAUSE_LIVE,
    LOCK,
    ZOOM,
    SEARCH,
    PICTURE_IN_PICTURE
}
