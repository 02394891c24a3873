/*
 * Reads and prunes series rules kept as one JSON array string under a fixed key in a
 * SharedPreferences file opened by the constructor. loadRules turns each array entry's six string
 * fields into a ProgramHolder; getSeries and getAll both delegate to it, so they return the same
 * list. removeRule rewrites the stored array without the entries whose id matches.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgressionIterator;

public final class SeriesRulesStore {
    public final SharedPreferences prefs;

    static {
        // The compiled pattern is only checked, not kept.
        Pattern compile = Pattern.compile("(?i)\\s*([sS]\\d{1,2}[ ._-]*[eExX]\\d{1,3}|(?<![\\w])\\d{1,2}[xX]\\d{1,3}|temporada|season|cap[i\u00ed]tulo|episodio).*");
        Checks.checkNotNullExpressionValue(compile, "compile(...)");
    }

    public SeriesRulesStore(Application context) {
        Checks.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("dalrimex_series_rules", 0);
    }

    // Any read or parse failure yields an empty list.
    public final List loadRules() {
        Object result;
        EmptyList emptyList = EmptyList.INSTANCE;
        try {
            String stored = this.prefs.getString("series_rules", "[]");
            // The fallback keeps JSONArray from ever receiving null.
            if (stored == null) {
                stored = "[]";
            }
            JSONArray array = new JSONArray(stored);
            // Indices run from 0 up to but not including the length; an empty array yields an
            // empty list, presized from the range count.
            IntProgression range = RangesKt.until(0, array.length());
            ArrayList arrayList = new ArrayList(Lists.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                // getJSONObject throws if an entry is not an object, and that one entry fails the
                // whole load rather than being skipped.
                JSONObject json = array.getJSONObject(((IntProgressionIterator) iterator).nextInt());
                // optString gives an empty string for an absent field, so a ProgramHolder never
                // receives null from here.
                String id = json.optString("id");
                Checks.checkNotNullExpressionValue(id, "optString(...)");
                String channelKey = json.optString("channelKey");
                Checks.checkNotNullExpressionValue(channelKey, "optString(...)");
                String channelId = json.optString("channelId");
                Checks.checkNotNullExpressionValue(channelId, "optString(...)");
                String channelName = json.optString("channelName");
                Checks.checkNotNullExpressionValue(channelName, "optString(...)");
                String titleKey = json.optString("titleKey");
                Checks.checkNotNullExpressionValue(titleKey, "optString(...)");
                String title = json.optString("title");
                Checks.checkNotNullExpressionValue(title, "optString(...)");
                arrayList.add(new ProgramHolder(id, channelKey, channelId, channelName, titleKey, title));
            }
            result = arrayList;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        if (result instanceof Failure) {
            return emptyList;
        }
        return (List) result;
    }

    /** The rules, as the recording settings list them. */
    public final List getSeries() {
        return loadRules();
    }

    /** Deletes the rule {@code id}; the other rules stay as stored. */
    public final void removeRule(String id) {
        try {
            // Unlike loadRules, a non-object entry throws JSONException here and aborts the
            // removal, leaving the store unchanged.
            JSONArray stored = new JSONArray(this.prefs.getString("series_rules", "[]"));
            JSONArray kept = new JSONArray();
            for (int i = 0; i < stored.length(); i++) {
                JSONObject rule = stored.getJSONObject(i);
                // Every entry with an equal id is dropped, duplicates included; a null id matches
                // nothing, so all entries are kept.
                if (!rule.optString("id").equals(id)) {
                    kept.put(rule);
                }
            }
            // apply writes to disk asynchronously, but the in-memory preferences update at once,
            // so a following loadRules already sees the change.
            this.prefs.edit().putString("series_rules", kept.toString()).apply();
        } catch (org.json.JSONException e) {
            // An unreadable store loads as empty (loadRules): nothing to delete from.
        }
    }

    /** The rules (the recordings row counts them). */
    public final List getAll() {
        return loadRules();
    }
}
