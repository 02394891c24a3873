package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reminders kept as a JSON array under "reminders" in the "dalrimex_reminders" preferences, the
 * form the backup copies.
 */
class ReminderStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("dalrimex_reminders", Context.MODE_PRIVATE)

    fun getReminders(): List<Reminder> {
        val array = runCatching { JSONArray(prefs.getString("reminders", "[]") ?: "[]") }.getOrElse { JSONArray() }
        return (0 until array.length()).mapNotNull { i ->
            val item = array.optJSONObject(i) ?: return@mapNotNull null
            runCatching {
                Reminder(
                    item.getString("channelName"), item.optString("programTitle", ""),
                    item.getString("streamUrl"), item.getLong("startMs"),
                )
            }.getOrNull()
        }
    }

    /** Keeps [reminder] (once: setting the same programme again changes nothing). */
    fun add(reminder: Reminder) {
        val all = getReminders()
        if (reminder !in all) save(all + reminder)
    }

    /** Cancels [reminder] (the reminders list's click). */
    fun remove(reminder: Reminder) {
        save(getReminders().filter { it != reminder })
    }

    /** The reminders as a list screen reads them. */
    fun entries(): List<Reminder> = getReminders()

    /** Brings the list up to [now]: the reminders whose programme has started are dropped. */
    fun update(now: Long) = purgeExpired(now)

    /** Drops the reminders whose programme has already started. */
    fun purgeExpired(now: Long) {
        val all = getReminders()
        val kept = all.filter { it.startMs > now }
        if (kept.size != all.size) save(kept)
    }

    private fun save(reminders: List<Reminder>) {
        val array = JSONArray()
        for (r in reminders) {
            array.put(
                JSONObject().put("channelName", r.channelName).put("programTitle", r.programTitle)
                    .put("streamUrl", r.streamUrl).put("startMs", r.startMs)
            )
        }
        prefs.edit().putString("reminders", array.toString()).apply()
    }
}
