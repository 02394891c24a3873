/*
 * Keeps per-stream quality records in a private preference file, with best-quality entries stored
 * under a "mejor:" key prefix and mirrored in an in-memory map. getBest first triggers the
 * one-time load of the other entries, then answers from memory or reads and caches the stored
 * JSON. saveBest replaces an entry only when the new one ranks higher or the stored one is older
 * than 30 days. Reads and writes go through synchronized methods on the instance.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences

import org.json.JSONException
import org.json.JSONObject

internal class QualityCache(
    application: Application,
) {
    private val prefs = application.getSharedPreferences("dalrimex_calidad_vista", android.content.Context.MODE_PRIVATE)
    private val memoryCache = HashMap<String, QualityInfo>()
    private val bestByUrl = HashMap<String, QualityInfo>()
    private val editablePrefs: SharedPreferences = prefs
    @Volatile private var loaded = false

    /** Loads unexpired entries without the "mejor:" prefix into memory and removes expired ones; runs only once. */
    @Synchronized
    fun loadFromPrefs() {
        if (loaded) return
        // Set before scanning so later calls, including the one made by every getBest, return at
        // once.
        loaded = true

        // Entries older than 30 days expire
        val cutoff = System.currentTimeMillis() - 2_592_000_000L
        for ((key, raw) in prefs.all) {
            if (key.startsWith(prefix = "mejor:")) continue
            // Non-string values or malformed JSON are skipped rather than removed.
            val entry = runCatching { JSONObject(raw as String) }.getOrNull() ?: continue
            val info = QualityInfo(
                alto = entry.optInt("alto"),
                ancho = entry.optInt("ancho"),
                fps = entry.optInt("fps"),
                codec = entry.optString("codec"),
                hardware = entry.optBoolean("hardware"),
                bitrateMbps = entry.optDouble("bitrate_mbps").toFloat(),
                cuando = entry.optLong("cuando")
            )
            if (info.cuando > cutoff) {
                memoryCache[key] = info
            } else {
                prefs.edit()
                    .remove(key)
                    .apply()
            }
        }
    }

    @Synchronized
    @Throws(JSONException::class)
    fun saveBest(streamUrl: String, info: QualityInfo) {
        // Records without a positive height are ignored, since height drives the rank.
        if (info.alto <= 0) return
        val current = getBest(streamUrl = streamUrl)
        if (current != null) {
            // Height weighs far more than frame rate: 1080 lines at 30 fps gives 108030, beating
            // 720 lines at 60 fps with 72060.
            val existingRank = current.alto * 100 + current.fps
            val newRank = info.alto * 100 + info.fps
            // Keep a stored entry that is at least as good and younger than 30 days
            if (existingRank >= newRank && System.currentTimeMillis() - current.cuando < 2_592_000_000L) return
        }
        // Memory and preferences both get the new entry, so getBest answers from memory
        // afterwards.
        bestByUrl[streamUrl] = info
        val json = JSONObject()
            .put("alto", info.alto)
            .put("ancho", info.ancho)
            .put("fps", info.fps)
            .put("codec", info.codec)
            .put("hardware", info.hardware)
            .put("bitrate_mbps", info.bitrateMbps.toDouble())
            .put("cuando", info.cuando)
        editablePrefs.edit()
            .putString("mejor:" + streamUrl, json.toString())
            .apply()
    }

    @Synchronized
    fun getBest(streamUrl: String): QualityInfo? {
        // Load stored entries once
        loadFromPrefs()

        // Check memory first
        bestByUrl[streamUrl]?.let { return it }

        // Fallback to prefs
        val result = runCatching {
            // A missing key returns null from getBest itself, because runCatching is inline.
            val raw = editablePrefs.getString("mejor:" + streamUrl, null) ?: return null
            JSONObject(raw)
        }.getOrNull() ?: return null
        val entry = QualityInfo(
            alto = result.optInt("alto"),
            ancho = result.optInt("ancho"),
            fps = result.optInt("fps"),
            codec = result.optString("codec"),
            hardware = result.optBoolean("hardware"),
            bitrateMbps = result.optDouble("bitrate_mbps").toFloat(),
            cuando = result.optLong("cuando")
        )
        // Cached so later lookups for this stream skip JSON parsing.
        bestByUrl[streamUrl] = entry
        return entry
    }

    /** The best quality seen for the stream at [streamUrl] (getBest under the name the channel ranking calls it). */
    fun lookup(streamUrl: String): QualityInfo? = getBest(streamUrl)
}
