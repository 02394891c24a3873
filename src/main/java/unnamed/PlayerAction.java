package unnamed;

/**
 * What a key does in the player ({@link DeviceStatsScreen#handlePlayerAction} switches on the
 * ordinal, so the order is fixed): nothing, next/previous channel, the channel before, the guide,
 * pause, the info panel, the track sheet, the aspect picker, subtitles on/off, the next audio
 * track, the next source, favourite, the seek bar, record, pause live TV, lock, the quick menu,
 * search and picture-in-picture.
 */
public enum PlayerAction {
    NONE,
    ZAP_NEXT,
    ZAP_PREVIOUS,
    LAST_CHANNEL,
    GUIDE,
    PLAY_PAUSE,
    INFO,
    TRACKS,
    ASPECT,
    SUBTITLES,
    AUDIO,
    SOURCE,
    FAVORITE,
    SEEK_BAR,
    RECORD,
    PAUSE_LIVE,
    LOCK,
    QUICK_MENU,
    SEARCH,
    PICTURE_IN_PICTURE;

    /**
     * The player action of a remote-key action (RemoteKeyMap); NONE where the player has none. LIVE
     * pauses live TV (handlePlayerAction's case 15), which opens the stats panel.
     */
    public static PlayerAction of(KeyCategory category) {
        switch (category) {
            case INFO:
                return INFO;
            case GUIDE:
                return GUIDE;
            case CHANNEL_LIST:
                return QUICK_MENU;
            case LAST_CHANNEL:
                return LAST_CHANNEL;
            case FAVORITES:
                return FAVORITE;
            case LIVE:
                return PAUSE_LIVE;
            case SEARCH:
                return SEARCH;
            case SUBTITLES:
                return SUBTITLES;
            case AUDIO:
                return AUDIO;
            case RECORD:
                return RECORD;
            case RELOAD:
                return SOURCE;
            case SETTINGS:
                return TRACKS;
            default:
                return NONE;
        }
    }
}
