package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The note and tag the user gave each playlist, kept in the preferences file
 * "dalrimex_playlist_notes" (keys "note:<id>" and "tag:<id>").
 */
public final class PlaylistNotes {
    private final SharedPreferences preferences;

    public PlaylistNotes(Context context) {
        this.preferences = context.getSharedPreferences("dalrimex_playlist_notes", Context.MODE_PRIVATE);
    }

    /** Fills the note and tag of {@code playlist} from the store. */
    public PlaylistEntity attach(PlaylistEntity playlist) {
        playlist.note = blankToNull(preferences.getString("note:" + playlist.id, null));
        playlist.tag = blankToNull(preferences.getString("tag:" + playlist.id, null));
        return playlist;
    }

    public void setNote(String playlistId, String note) {
        put("note:" + playlistId, note);
    }

    public void setTag(String playlistId, String tag) {
        put("tag:" + playlistId, tag);
    }

    public void remove(String playlistId) {
        preferences.edit().remove("note:" + playlistId).remove("tag:" + playlistId).apply();
    }

    private void put(String key, String value) {
        String text = value == null ? null : value.trim();
        if (text == null || text.isEmpty()) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, text).apply();
        }
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }
}
