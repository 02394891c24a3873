package unnamed;

import android.content.SharedPreferences;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The actions the user gave remote keys: key id (a RemoteKey's key, or a key-code id of another
 * key) → KeyCategory. Only overrides are kept: giving a named key its own default action removes
 * its entry. Kept in the settings as the JSON object "remote_key_map" (key id → action name); the
 * map is held in a state, so screens reading it recompose after a change.
 */
public final class RemoteKeyMap {
    static final String PREF_KEY = "remote_key_map";

    private final SharedPreferences preferences;
    public final MutableState state;

    public RemoteKeyMap(SharedPreferences preferences) {
        this.preferences = preferences;
        this.state = new MutableState(Collections.unmodifiableMap(read(preferences)));
    }

    /** The current overrides (read-only). */
    public Map getMap() {
        return (Map) state.getValue();
    }

    /** The action of {@code key} (a RemoteKey or a key id): its override, else a named key's default, else NONE. */
    public KeyCategory categoryOf(Object key) {
        String id = key instanceof RemoteKey ? ((RemoteKey) key).key : String.valueOf(key);
        KeyCategory chosen = (KeyCategory) getMap().get(id);
        if (chosen != null) {
            return chosen;
        }
        RemoteKey named = key instanceof RemoteKey ? (RemoteKey) key : KeyLookup.find(id);
        return named != null ? named.category : KeyCategory.NONE;
    }

    /** Drops every override: all keys are back to their defaults. */
    public void reset() {
        write(new LinkedHashMap<String, KeyCategory>());
    }

    private void write(LinkedHashMap<String, KeyCategory> map) {
        state.setValue(Collections.unmodifiableMap(map));
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, KeyCategory> entry : map.entrySet()) {
                json.put(entry.getKey(), entry.getValue().name());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        preferences.edit().putString(PREF_KEY, json.toString()).apply();
    }

    private static LinkedHashMap<String, KeyCategory> read(SharedPreferences preferences) {
        LinkedHashMap<String, KeyCategory> map = new LinkedHashMap<>();
        String stored = preferences.getString(PREF_KEY, null);
        if (stored == null || stored.isEmpty()) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(stored);
            Iterator<String> ids = json.keys();
            while (ids.hasNext()) {
                String id = ids.next();
                // An action this version does not know is dropped.
                KeyCategory category = KeyCategory.fromName(json.optString(id));
                if (category != null) {
                    map.put(id, category);
                }
            }
        } catch (JSONException e) {
            // A damaged value counts as no overrides; the next change rewrites it.
            map.clear();
        }
        return map;
    }
}
