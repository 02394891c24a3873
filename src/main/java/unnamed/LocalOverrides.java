package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's own edits of channels ("local_overrides" of "dalrimex_local_overrides", a JSON
 * array of objects keyed by "url" with any of "name", "number", "epg", "logo", "group"; the backup
 * restores the same key). The channel index applies them (ChannelSettings, ChannelRepository).
 */
public final class LocalOverrides {
    public static final String PREFS = "dalrimex_local_overrides";
    public static final String KEY = "local_overrides";

    private LocalOverrides() {
    }

    /** The overrides by stream URL. */
    public static Map<String, JSONObject> load(Context context) {
        HashMap<String, JSONObject> byUrl = new HashMap<>();
        try {
            JSONArray array = new JSONArray(context.getSharedPreferences(PREFS, 0).getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.optJSONObject(i);
                if (entry != null && entry.optString("url", "").length() > 0) {
                    byUrl.put(entry.getString("url"), entry);
                }
            }
        } catch (JSONException e) {
            ErrorLog.logError(e);
        }
        return byUrl;
    }

    /** Sets {@code field} of the channel at {@code url} to {@code value} (blank clears it). */
    public static void put(Context context, String url, String field, String value) {
        Map<String, JSONObject> byUrl = load(context);
        JSONObject entry = byUrl.get(url);
        try {
            if (entry == null) {
                entry = new JSONObject().put("url", url);
                byUrl.put(url, entry);
            }
            if (value == null || value.trim().isEmpty()) {
                entry.remove(field);
            } else {
                entry.put(field, value.trim());
            }
        } catch (JSONException e) {
            ErrorLog.logError(e);
            return;
        }
        JSONArray array = new JSONArray();
        for (JSONObject each : byUrl.values()) {
            if (each.length() > 1) {
                array.put(each);
            }
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, 0);
        prefs.edit().putString(KEY, array.toString()).apply();
    }
}
