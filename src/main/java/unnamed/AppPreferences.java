/*
 * Keeps one SharedPreferences file per instance, chosen by the kind passed to the constructor, and
 * reads and writes three kinds of data in it. Favorites are kept as one newline-joined string,
 * guide sources as a JSON array, and local list entries as a second JSON array. The loaders never
 * throw on bad stored JSON and fall back to an empty list. On first read, the favorites loader
 * moves data from an older unordered string-set key to the ordered key. loadEntries picks its JSON
 * format from kind, so the value that chose the file also decides how its contents are parsed.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlin.Result.Failure;
import kotlin.collections.EmptySet;
import kotlin.ranges.IntProgressionIterator;

public final class AppPreferences {

    /**
     * Used twice: it selects the preference file in the constructor, and it selects the JSON
     * format in loadEntries, where 0 reads guide sources and every other value reads local list
     * entries.
     */
    public final int kind;
    public final SharedPreferences prefs;

    public AppPreferences(Application application, int i) {
        this.kind = i;
        // Kinds 1 to 4 each open their own named file, while 0 and any other value fall to default
        // and open the guide-source file. Mode 0 is Context.MODE_PRIVATE.
        switch (i) {
            case 1:
                Checks.checkParameterNotNull(application, "context");
                SharedPreferences sp = application.getSharedPreferences("dalrimex_failover", 0);
                this.prefs = sp;
                break;
            case 2:
                Checks.checkParameterNotNull(application, "context");
                SharedPreferences sp2 = application.getSharedPreferences("dalrimex_favorites", 0);
                Checks.checkExpressionNotNull(sp2, "getSharedPreferences(...)");
                this.prefs = sp2;
                break;
            case 3:
                Checks.checkParameterNotNull(application, "context");
                SharedPreferences sp3 = application.getSharedPreferences("dalrimex_local_lists", 0);
                this.prefs = sp3;
                break;
            case 4:
                Checks.checkParameterNotNull(application, "context");
                SharedPreferences sp4 = application.getSharedPreferences("dalrimex_logos", 0);
                this.prefs = sp4;
                Pattern pat = Pattern.compile("[^a-z0-9]+");
                Checks.checkExpressionNotNull(pat, "compile(...)");
                break;
            default:
                Checks.checkParameterNotNull(application, "context");
                SharedPreferences sp5 = application.getSharedPreferences("dalrimex_epg_sources", 0);
                this.prefs = sp5;
                break;
        }
    }

    public List loadFavorites() {
        // A null here means the ordered key was never written, which sends the read to the legacy
        // set below.
        String saved = this.prefs.getString("favorites_ordered", null);
        if (saved != null) {
            Iterable split = StringUtil.split(saved, new String[]{"\n"});
            ArrayList result = new ArrayList();
            for (Object elem : split) {
                // Drops empty pieces, so an empty string saved by saveFavorites with an empty list
                // loads back as an empty list rather than one blank entry.
                if (((String) elem).length() > 0) {
                    result.add(elem);
                }
            }
            return result;
        } else {
            Set<String> oldSet = this.prefs.getStringSet("favorites", EmptySet.INSTANCE);
            List migrated = Lists.toList(oldSet != null ? oldSet : EmptySet.INSTANCE);
            // Saving the migrated list under the ordered key makes later loads take the first
            // branch. An empty result is not saved, so the legacy key is read again next time. The
            // legacy set is left in place, and its iteration order becomes the stored order.
            if (!migrated.isEmpty()) {
                saveFavorites(migrated);
            }
            return migrated;
        }
    }

    public List loadEntries() {
        switch (this.kind) {
            case 0: {
                Object loaded;
                try {
                    // A missing key defaults to an empty array and yields an empty list.
                    String rawJson = this.prefs.getString("epg_sources", "[]");
                    JSONArray array = new JSONArray(rawJson != null ? rawJson : "[]");
                    IntProgression range = RangesKt.until(0, array.length());
                    ArrayList sources = new ArrayList(Lists.collectionSizeOrDefault(range, 10));
                    Iterator iter = range.iterator();
                    while (((IntProgressionIterator) iter).hasNext()) {
                        JSONObject obj = array.getJSONObject(((IntProgressionIterator) iter).nextInt());
                        // optString yields an empty string for absent keys, so a missing id or url
                        // becomes "" rather than null.
                        String id = obj.optString("id");
                        Checks.checkExpressionNotNull(id, "optString(...)");
                        String url = obj.optString("url");
                        Checks.checkExpressionNotNull(url, "optString(...)");
                        int priority = obj.optInt("priority");
                        String label = obj.optString("label");
                        // An empty label or lastError is turned back into null, matching
                        // saveEntries, which writes these only when they are non-null.
                        if (label.length() <= 0) {
                            label = null;
                        }
                        // Absent optional fields default to false or 0, the same values that
                        // saveEntries leaves out.
                        boolean fast = obj.optBoolean("fastRefresh", false);
                        long lastFetch = obj.optLong("lastFetchMs", 0L);
                        int channelCount = obj.optInt("channelCount", 0);
                        int days = obj.optInt("days", 0);
                        String errRaw = obj.optString("lastError");
                        String lastError = errRaw.length() > 0 ? errRaw : null;
                        sources.add(new EpgSource(id, url, priority, label, fast, lastFetch, channelCount, days, lastError));
                    }
                    List sorted = Lists.sortedWith(sources, new SortKeySelector(10));
                    loaded = sorted;
                } catch (Throwable t) {
                    // Any parse or cast failure in any element is captured here. The whole load
                    // then returns an empty list, not the entries read before the failure.
                    loaded = ResultKt.createFailure(t);
                }
                EmptyList empty = EmptyList.INSTANCE;
                return loaded instanceof Failure ? empty : (List) loaded;
            }
            default: {
                Object loaded;
                try {
                    String rawJson = this.prefs.getString("lists", "[]");
                    JSONArray array = new JSONArray(rawJson != null ? rawJson : "[]");
                    IntProgression range = RangesKt.until(0, array.length());
                    ArrayList entries = new ArrayList(Lists.collectionSizeOrDefault(range, 10));
                    // Assigned before the loop but replaced by the failure marker if any element
                    // throws, so a partly built list is never returned.
                    loaded = entries;
                    Iterator iter = range.iterator();
                    while (((IntProgressionIterator) iter).hasNext()) {
                        JSONObject obj = array.getJSONObject(((IntProgressionIterator) iter).nextInt());
                        String type = obj.optString("type");
                        Checks.checkExpressionNotNull(type, "optString(...)");
                        String url = obj.optString("url");
                        Checks.checkExpressionNotNull(url, "optString(...)");
                        String username = obj.optString("username");
                        Checks.checkExpressionNotNull(username, "optString(...)");
                        String password = obj.optString("password");
                        Checks.checkExpressionNotNull(password, "optString(...)");
                        entries.add(new LocalListEntry(type, url, username, password));
                    }
                } catch (Throwable t) {
                    loaded = ResultKt.createFailure(t);
                }
                EmptyList empty = EmptyList.INSTANCE;
                return loaded instanceof Failure ? empty : (List) loaded;
            }
        }
    }

    public void saveFavorites(List list) {
        // Entries must not contain a newline, since loadFavorites splits on "\n" and would return
        // the pieces as separate items.
        this.prefs.edit().putString("favorites_ordered", Lists.joinToString(list, "\n", null, null, null, 62)).apply();
    }

    public void saveEntries(ArrayList list) {
        try {
            JSONArray arr = new JSONArray();
            // Every element must be an EpgSource. Any other type fails the cast below, and that
            // exception is rethrown.
            List sorted = Lists.sortedWith(list, new SortKeySelector(11));
            Iterator iter = sorted.iterator();
            while (iter.hasNext()) {
                EpgSource s = (EpgSource) iter.next();
                // id, url and priority are always written, and the optional fields only when set
                // (non-null or above zero). For example, a source with days 0 stores no days key
                // and loads back with days 0.
                JSONObject obj = new JSONObject().put("id", s.id).put("url", s.url).put("priority", s.priority);
                String label = s.label;
                if (label != null) obj.put("label", label);
                if (s.fastRefresh) obj.put("fastRefresh", true);
                if (s.lastFetchMs > 0) obj.put("lastFetchMs", s.lastFetchMs);
                if (s.channelCount > 0) obj.put("channelCount", s.channelCount);
                if (s.days > 0) obj.put("days", s.days);
                String err = s.lastError;
                if (err != null) obj.put("lastError", err);
                arr.put(obj);
            }
            // apply queues the disk write asynchronously, but the in-memory value is visible to
            // loadEntries at once.
            this.prefs.edit().putString("epg_sources", arr.toString()).apply();
        } catch (Throwable t) {
            // The JSONException thrown by put is a checked exception, and it leaves this method as
            // is, neither wrapped nor declared.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The guide sources (kind 0), as the vault sync lists them: loadEntries. */
    public java.util.List<EpgSource> sources() {
        return loadEntries();
    }

    /** saveEntries for any list of entries (copied). */
    public void saveEntries(java.util.List list) {
        saveEntries(new ArrayList(list));
    }
}
