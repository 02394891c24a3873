/*
 * Merges a remote JSON document's "lists" array with local list objects and pending changes into a
 * new document. parseLists maps array entries by id, rejecting entries without a type or url and
 * entries with duplicate ids. mergeLists copies the remote document and, when asked, seeds from
 * local if remote has no lists. It then applies deletions and field overwrites from the changes
 * and writes the map back as a "lists" array. Checked JSON exceptions pass through rethrow
 * unwrapped.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public final class RemoteListsMerger {
    public static final RemoteListsMerger INSTANCE = new RemoteListsMerger();

    public static LinkedHashMap parseLists(JSONObject jSONObject) throws JSONException {
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("lists");
        // Returns null rather than an empty map when the key is missing or is not an array.
        if (jSONArrayOptJSONArray == null) {
            return null;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int length = jSONArrayOptJSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObject2 = jSONArrayOptJSONArray.getJSONObject(i);
            // optString gives an empty string for a missing key, so the blank checks below reject
            // missing and empty values alike.
            String strOptString = jSONObject2.optString("type");
            String strOptString2 = jSONObject2.optString("url");
            Checks.checkNotNull(strOptString);
            if (StringUtil.isBlank(strOptString)) {
                throw new IllegalArgumentException("invalid_list");
            }
            Checks.checkNotNull(strOptString2);
            if (StringUtil.isBlank(strOptString2)) {
                throw new IllegalArgumentException("invalid_list");
            }
            String strOptString3 = jSONObject2.optString("id");
            // With no id, one is derived from the type and the url's hash. Type "live" with url
            // "u" gives "live-117"; a negative hash yields a double dash.
            if (StringUtil.isBlank(strOptString3)) {
                strOptString3 = strOptString + "-" + strOptString2.hashCode();
            }
            // Any repeated id, explicit or derived, fails the whole parse.
            if (linkedHashMap.containsKey(strOptString3)) {
                throw new IllegalArgumentException("duplicate_list");
            }
            // The stored copy carries the resolved id, so derived ids appear in the output.
            linkedHashMap.put(strOptString3, new JSONObject(jSONObject2.toString()).put("id", strOptString3));
        }
        return linkedHashMap;
    }

    public static JSONObject mergeLists(JSONObject remote, Map local, Map changes, boolean includeMissing) {
        try {
            Checks.checkNotNullParameter(remote, "remote");
            Checks.checkNotNullParameter(local, "local");
            Checks.checkNotNullParameter(changes, "changes");
            // Works on a copy, so the caller's remote object is never modified.
            JSONObject jSONObject = new JSONObject(remote.toString());
            LinkedHashMap linkedHashMapParseLists = parseLists(jSONObject);
            if (linkedHashMapParseLists == null) {
                linkedHashMapParseLists = new LinkedHashMap();
            }
            // Local entries are used only when includeMissing is set and the remote document has
            // no "lists" key at all.
            if (includeMissing && !jSONObject.has("lists")) {
                linkedHashMapParseLists.putAll(local);
            }
            for (Map.Entry entry : (Set<Map.Entry>) changes.entrySet()) {
                String str = (String) entry.getKey();
                PendingListChange change = (PendingListChange) entry.getValue();
                // A deletion removes the id whether or not remote had it.
                if (change.getDeleted()) {
                    linkedHashMapParseLists.remove(str);
                } else if (linkedHashMapParseLists.containsKey(str) || change.getCreated()) {
                    JSONObject jSONObject2 = (JSONObject) local.get(str);
                    // If local holds no object for the id, the remote entry stays as it is.
                    if (jSONObject2 != null) {
                        JSONObject jSONObject3 = (JSONObject) linkedHashMapParseLists.get(str);
                        // Starts from a copy of the remote entry, or an empty object. Local fields
                        // then overwrite it key by key, while keys only remote has are kept.
                        JSONObject jSONObject4 = jSONObject3 != null ? new JSONObject(jSONObject3.toString()) : new JSONObject();
                        Iterator<String> itKeys = jSONObject2.keys();
                        Checks.checkNotNullExpressionValue(itKeys, "keys(...)");
                        while (itKeys.hasNext()) {
                            String next = itKeys.next();
                            jSONObject4.put(next, jSONObject2.get(next));
                        }
                        linkedHashMapParseLists.put(str, jSONObject4);
                    }
                }
            }
            // With nothing to merge, the copy is returned without adding a "lists" key.
            if (!jSONObject.has("lists") && !includeMissing && changes.isEmpty()) {
                return jSONObject;
            }
            Collection<JSONObject> collectionValues = linkedHashMapParseLists.values();
            Checks.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
            // LinkedHashMap order puts remote entries first in their original order, then newly
            // added ids.
            jSONObject.put("lists", new JSONArray(CollectionsKt.toList(collectionValues)));
            return jSONObject;
        } catch (Throwable th) {
            // Throws the original Throwable as it is, including checked JSON exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
