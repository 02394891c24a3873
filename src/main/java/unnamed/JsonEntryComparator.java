package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

/** Orders the keys of a JSON object by the "t" time of their entries, oldest first. */
public final class JsonEntryComparator implements Comparator<Object> {
    public final JSONObject entries;
    public final int kind;

    public JsonEntryComparator(JSONObject entries, int kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(timeOf((String) first), timeOf((String) second));
    }

    private long timeOf(String key) {
        JSONObject entry = entries.optJSONObject(key);
        return entry == null ? 0L : entry.optLong("t", 0L);
    }
}
