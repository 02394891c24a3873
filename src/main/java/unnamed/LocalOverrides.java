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
 * restores the same key). The lists apply them to the catalogue rows they show.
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

    /** {@code channel} with its overrides applied (the channel itself when it has none). */
    public static Channel apply(Channel channel, Map<String, JSONObject> overrides) {
        JSONObject entry = overrides.get(channel.streamUrl);
        if (entry == null) {
            return channel;
        }
        // Channel.copy keeps the fields whose bit is set: 0x2 name, 0x8 logo, 0x10 group, 0x20
        // guide id, 0x80 number follow the constructor's order.
        int keep = 0xFFFFFFFF;
        String name = entry.optString("name", null);
        String logo = entry.optString("logo", null);
        String group = entry.optString("group", null);
        String epg = entry.optString("epg", null);
        Integer number = null;
        if (name != null) {
            keep &= ~0x2;
        }
        if (logo != null) {
            keep &= ~0x8;
        }
        if (group != null) {
            keep &= ~0x10;
        }
        if (epg != null) {
            keep &= ~0x20;
        }
        if (entry.has("number")) {
            number = StringUtil.toIntOrNull(entry.optString("number"));
            if (number != null) {
                keep &= ~0x80;
            }
        }
        return Channel.copy(channel, name, null, logo, group, epg, number, null, null, null, null, null, null, null, null,
                null, null, null, null, keep);
    }
}
