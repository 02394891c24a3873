package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The settings export (job J31): the backup part of the merged BackupManager bag, on its own.
 * [target] is the Context whose preferences are written out, [delegate] the playlists' DAO.
 */
class BackupExporter(val target: Any?, var delegate: Any?) {

    fun getPrefs(name: String): SharedPreferences {
        return (target as Context).getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    suspend fun exportBackup(): String {
        val root = JSONObject()
        root.put("version", 1)

        val settings = JSONObject()
        val settingsMap = getPrefs("dalrimex_settings").all
        for ((k, v) in settingsMap) {
            val obj = JSONObject()
            // Unsupported value types are skipped through continue, so they never reach the
            // backup.
            when (v) {
                is Boolean -> obj.put("type", "bool").put("value", v)
                is Int -> obj.put("type", "int").put("value", v)
                is Long -> obj.put("type", "long").put("value", v)
                is Float -> obj.put("type", "float").put("value", v.toDouble())
                is String -> obj.put("type", "string").put("value", v)
                is Set<*> -> {
                    val arr = JSONArray()
                    // Null set members are written as empty strings.
                    for (s in v) arr.put(s?.toString() ?: "")
                    obj.put("type", "stringset").put("value", arr)
                }
                else -> continue
            }
            settings.put(k, obj)
        }
        root.put("settings", settings)

        val favs = JSONArray()
        // Favorites are kept as one newline-separated string. Empty pieces, such as one after a
        // trailing newline, are dropped.
        getPrefs("dalrimex_favorites").getString("favorites_ordered", null)?.let { s ->
            for (id in s.split("\n")) if (id.isNotEmpty()) favs.put(id)
        }
        root.put("favorites", favs)

        val playlists = JSONArray()
        for (p in (delegate as PlaylistDao).getAll()) {
            playlists.put(
                JSONObject()
                    .put("id", p.id).put("name", p.name).put("type", p.type)
                    .put("url", p.url).put("username", p.username).put("password", p.password)
                    .put("epgUrl", p.epgUrl).put("userAgent", p.userAgent)
                    .put("updateHours", p.updateHours).put("updateOnStart", p.updateOnStart)
                    .put("order", p.order).put("enabled", p.enabled).put("lastSyncMs", p.lastSyncMs)
            )
        }
        root.put("playlistsDb", playlists)

        root.put("epgSources", readJsonArray("dalrimex_epg_sources", "epg_sources"))

        root.put("overrides", readJsonArray("dalrimex_local_overrides", "local_overrides"))
        root.put("customGroups", readJsonArray("dalrimex_local_overrides", "local_custom_groups"))
        root.put("reminders", readJsonArray("dalrimex_reminders", "reminders"))
        root.put("parentalLockedKeys", readJsonArray("dalrimex_parental", "parental_locked_keys"))

        return root.toString()
    }

    fun readJsonArray(prefs: String, raw: String): JSONArray {
        return try {
            // A stored value that is not valid JSON yields an empty array, so one bad section does
            // not stop the export.
            JSONArray(getPrefs(prefs).getString(raw, "[]") ?: "[]")
        } catch (t: Throwable) {
            JSONArray()
        }
    }

    companion object {
        /** Writes the export of [context]'s settings into the document at [uri] (in the background). */
        @JvmStatic
        fun writeTo(context: Context, uri: Uri): Job = CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val dao = tv.dalrimex.app.data.db.DalrimexDatabase.getInstance(context).playlistDao()
                val json = BackupExporter(context, dao).exportBackup()
                context.contentResolver.openOutputStream(uri)?.use { it.write(json.toByteArray()) }
            }.onFailure { ErrorLog.logError(it) }
        }
    }
}
