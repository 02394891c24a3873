/*
 * Keeps the user's per-channel edits as an unmodifiable list held in a state and mirrors that list
 * to SharedPreferences as one JSON array. The constructor parses the saved JSON once, and every
 * read after that comes from the in-memory state. Each put rebuilds the list, writes the whole
 * JSON, replaces the state and raises the revision counter. The setters all start from editOf,
 * which falls back to a blank edit for a channel that has none. A change to one field therefore
 * keeps the other fields of any edit already saved.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The channel editor's saved edits (MainViewModel.config): one {@link ChannelEdit} per channel key,
 * kept in the preferences file "channel_edits" as JSON. Reads go through a state, so a screen that
 * shows an edit composes again when it changes; {@link #revision} counts the changes.
 */
public final class ChannelEditStore {
    private static final String KEY = "edits";
    private final SharedPreferences preferences;
    private final MutableState entries;
    public final MutableState revision = ComposerUtils.mutableStateOf(0);

    public ChannelEditStore(Context context) {
        this.preferences = context.getSharedPreferences("channel_edits", Context.MODE_PRIVATE);
        // The saved string is parsed only here. Every later read uses the list held in the state,
        // not the preferences file.
        this.entries = ComposerUtils.mutableStateOf(read(preferences.getString(KEY, null)));
    }

    /** All saved edits. */
    public final List groups() {
        return (List) entries.getValue();
    }

    public final int revision() {
        return (Integer) revision.getValue();
    }

    /** The edit saved for the channel key, or null. */
    public final ChannelEdit find(String key) {
        // This is a linear scan for an exact key match. If the JSON ever held two entries with the
        // same key, the first one wins until a put for that key replaces both.
        for (Object entry : groups()) {
            if (((ChannelEdit) entry).pattern.equals(key)) {
                return (ChannelEdit) entry;
            }
        }
        return null;
    }

    public final ChannelEdit editOf(Channel channel) {
        String key = GroupNames.keyFor(channel);
        ChannelEdit edit = find(key);
        // The blank edit is not stored. It is saved only when a setter passes it to put.
        return edit != null ? edit : new ChannelEdit(key, null, null, null, null, null);
    }

    /** Stores an edit (replacing the one of its key) and saves all. */
    public final void put(ChannelEdit edit) {
        // Dropping the old entry and appending the new one moves the edited channel to the end, so
        // the list is ordered by last change. For example, [A, B] followed by put(A') gives [B,
        // A'].
        List next = new ArrayList();
        for (Object entry : groups()) {
            if (!((ChannelEdit) entry).pattern.equals(edit.pattern)) {
                next.add(entry);
            }
        }
        next.add(edit);
        List saved = Collections.unmodifiableList(next);
        // apply() writes in the background. The state is replaced right afterwards, so readers see
        // the new list without waiting for the write.
        preferences.edit().putString(KEY, write(saved)).apply();
        entries.setValue(saved);
        // The revision rises on every put, even when the edit equals the one it replaces.
        revision.setValue(revision() + 1);
    }

    public final void setName(Channel channel, String name) {
        put(editOf(channel).withName(name));
    }

    public final void setNumber(Channel channel, Integer number) {
        put(editOf(channel).withNumber(number));
    }

    public final void setLogo(Channel channel, String logo) {
        put(editOf(channel).withLogo(logo));
    }

    public final void setGroup(Channel channel, String group) {
        put(editOf(channel).withLabel(group));
    }

    public final void setItems(Channel channel, List items) {
        put(editOf(channel).withItems(items));
    }

    private static List read(String json) {
        List result = new ArrayList();
        // With nothing saved under the key, the result is an empty list.
        if (json == null) {
            return result;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                List items = new ArrayList();
                JSONArray ids = item.optJSONArray("items");
                if (ids != null) {
                    for (int j = 0; j < ids.length(); j++) {
                        items.add(ids.getString(j));
                    }
                }
                // An explicit JSON null in group, name or logo reads back as null. write leaves
                // out "number" when the number is null, so a missing key reads back as null too.
                result.add(new ChannelEdit(item.getString("key"), item.isNull("group") ? null : item.optString("group", null), items,
                        item.isNull("name") ? null : item.optString("name", null), item.has("number") ? Integer.valueOf(item.getInt("number")) : null,
                        item.isNull("logo") ? null : item.optString("logo", null)));
            }
        } catch (JSONException e) {
            // A malformed entry stops parsing. Entries read before it are kept, the rest are
            // dropped, and the error is logged.
            ErrorLog.logError(e);
        }
        return result;
    }

    private static String write(List edits) {
        JSONArray array = new JSONArray();
        try {
            for (Object entry : edits) {
                ChannelEdit edit = (ChannelEdit) entry;
                JSONObject item = new JSONObject();
                item.put("key", edit.pattern);
                item.put("group", edit.label != null ? edit.label : JSONObject.NULL);
                item.put("items", new JSONArray(edit.items));
                item.put("name", edit.name != null ? edit.name : JSONObject.NULL);
                if (edit.number != null) {
                    item.put("number", edit.number.intValue());
                }
                item.put("logo", edit.logo != null ? edit.logo : JSONObject.NULL);
                array.put(item);
            }
        } catch (JSONException e) {
            // If a put fails, the array keeps the entries added before the failure, and that
            // partial array is what gets saved.
            ErrorLog.logError(e);
        }
        return array.toString();
    }
}
