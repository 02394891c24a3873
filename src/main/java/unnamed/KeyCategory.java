package unnamed;

import tv.dalrimex.app.R;

/**
 * The actions a remote key can be given on the remote-key settings screen (NONE: the key does
 * nothing). labelRes names the action in the pickers and lists.
 */
public enum KeyCategory {
    NONE(R.string.remote_option_none),
    INFO(R.string.player_menu_info),
    GUIDE(R.string.nav_guide),
    CHANNEL_LIST(R.string.channels_tools_title),
    LAST_CHANNEL(R.string.settings_last_channel_title),
    FAVORITES(R.string.nav_favorites),
    LIVE(R.string.nav_live),
    SEARCH(R.string.search_title),
    SUBTITLES(R.string.settings_subtitles_title),
    AUDIO(R.string.player_menu_tracks),
    RECORD(R.string.player_menu_record),
    RELOAD(R.string.player_menu_reload),
    SETTINGS(R.string.player_menu_settings);

    public final int labelRes;

    KeyCategory(int labelRes) {
        this.labelRes = labelRes;
    }

    /** The action stored under {@code name} (its constant name), or null for an unknown name. */
    public static KeyCategory fromName(String name) {
        for (KeyCategory category : values()) {
            if (category.name().equals(name)) {
                return category;
            }
        }
        return null;
    }
}
