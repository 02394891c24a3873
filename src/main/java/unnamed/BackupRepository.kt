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
import java.io.File
import tv.dalrimex.app.data.db.DalrimexDatabase

/**
 * The settings backup (job J31): export, restore and the automatic backup before an import; the
 * backup part of the merged BackupManager bag, on its own.
 * [target] is the Context whose preferences are written out, [delegate] the playlists' DAO.
 */
class BackupRepository(val target: Any?, var delegate: Any?) {

    /** The repository of [context]'s settings and its database's playlists. */
    constructor(context: Context) : this(context, DalrimexDatabase.getInstance(context).playlistDao())


    fun getPrefs(name: String): SharedPreferences {
        return (target as Context).getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    suspend fun exportBackup(): String {
        val root = JSONObject()
        root.put("version", 1)
        // The marker the importer looks for (UriImporter): without it a backup is taken for a playlist.
        root.put("format", "dalrimex_backup_v3")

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

    fun restoreOverrides(root: JSONObject) {
        val ov = root.optJSONArray("overrides")
        val groups = root.optJSONArray("customGroups")
        if (ov != null || groups != null) {
            // Both keys live in the same preferences file and clear() drops both. A backup holding
            // only one of them therefore also erases the other.
            val e = getPrefs("dalrimex_local_overrides").edit().clear()
            if (ov != null) e.putString("local_overrides", ov.toString())
            if (groups != null) e.putString("local_custom_groups", groups.toString())
            e.apply()
        }
    }

    fun restoreSection(root: JSONObject, key: String, prefs: String, raw: String) {
        // An absent section leaves the stored preferences as they are. A present one replaces the
        // whole file, not just this key.
        val section = root.optJSONArray(key) ?: return
        getPrefs(prefs).edit().clear().putString(raw, section.toString()).apply()
    }

    suspend fun restoreBackup(json: String): Boolean {
        // Any parse or type error makes the result false. Sections already written by then stay
        // written, because each editor applies on its own.
        return runCatching {
            val root = JSONObject(json)

            val settings = root.optJSONObject("settings")
            if (settings != null) {
                // Existing settings are wiped first, so keys missing from the backup are gone
                // afterwards. Entries with an unknown type are skipped.
                val editor = getPrefs("dalrimex_settings").edit().clear()
                val iter = settings.keys()
                while (iter.hasNext()) {
                    val key = iter.next()
                    // A value that is not an object throws here and ends the restore.
                    val obj = settings.getJSONObject(key)
                    when (obj.optString("type")) {
                        "bool" -> editor.putBoolean(key, obj.getBoolean("value"))
                        "int" -> editor.putInt(key, obj.getInt("value"))
                        "long" -> editor.putLong(key, obj.getLong("value"))
                        "float" -> editor.putFloat(key, obj.getDouble("value").toFloat())
                        "string" -> editor.putString(key, obj.getString("value"))
                        "stringset" -> {
                            val arr = obj.getJSONArray("value")
                            val values = (0 until arr.length()).map { arr.getString(it) }
                            editor.putStringSet(key, values.toSet())
                        }
                    }
                }
                editor.apply()
            }

            val favorites = root.optJSONArray("favorites")
            if (favorites != null) {
                val idsStr = (0 until favorites.length()).map { favorites.getString(it) }
                getPrefs("dalrimex_favorites").edit().clear().putString("favorites_ordered", idsStr.joinToString("\n")).apply()
            }

            val playlistsJson = root.optJSONArray("playlistsDb")
            if (playlistsJson != null) {
                // All stored playlists are deleted before the backup rows are inserted, so an
                // empty array leaves no playlists.
                val dao = delegate as PlaylistDao
                for (existing in dao.getAll()) {
                    dao.deleteById(existing.id)
                }
                for (i in 0 until playlistsJson.length()) {
                    val obj = playlistsJson.getJSONObject(i)
                    val id = obj.getString("id")
                    val name = obj.getString("name")
                    val type = obj.getString("type")
                    val url = obj.getString("url")
                    val username = obj.optString("username")
                    val password = obj.optString("password")
                    val epgUrl = obj.optString("epgUrl")
                    val userAgent = obj.optString("userAgent")
                    // Blank epgUrl and userAgent become null. Missing numeric and boolean fields
                    // fall back to 12 hours, no update on start, order 0, enabled, and never
                    // synced.
                    val entity = PlaylistEntity(
                        id,
                        name,
                        type,
                        url,
                        username,
                        password,
                        if (!epgUrl.isBlank()) epgUrl else null,
                        if (!userAgent.isBlank()) userAgent else null,
                        obj.optInt("updateHours", 12),
                        obj.optBoolean("updateOnStart", false),
                        obj.optInt("order", 0),
                        obj.optBoolean("enabled", true),
                        obj.optLong("lastSyncMs", 0L),
                        0
                    )
                    dao.insert(entity)
                }
            }

            restoreSection(root, "epgSources", "dalrimex_epg_sources", "epg_sources")
            restoreOverrides(root)
            restoreSection(root, "reminders", "dalrimex_reminders", "reminders")
            restoreSection(root, "parentalLockedKeys", "dalrimex_parental", "parental_locked_keys")

            true
        }.getOrDefault(false)
    }

    /** Writes the current state into the app's automatic backup file and returns its path. */
    suspend fun createAutoBackup(): String {
        val file = File((target as Context).filesDir, "auto_backup.json")
        file.writeText(exportBackup())
        return file.absolutePath
    }

    companion object {
        /** Writes the export of [context]'s settings into the document at [uri] (in the background). */
        @JvmStatic
        fun writeTo(context: Context, uri: Uri): Job = CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val dao = tv.dalrimex.app.data.db.DalrimexDatabase.getInstance(context).playlistDao()
                val json = BackupRepository(context, dao).exportBackup()
                context.contentResolver.openOutputStream(uri)?.use { it.write(json.toByteArray()) }
            }.onFailure { ErrorLog.logError(it) }
        }
    }
}
