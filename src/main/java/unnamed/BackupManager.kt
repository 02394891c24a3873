/*
 * Holds two untyped fields, target and delegate, whose meaning is set by whichever constructor
 * ran; each method casts them to the types that constructor stored, so a method only works on an
 * instance built by the matching constructor. The Context constructor supports JSON backup:
 * exportBackup reads shared preferences and the playlist table into one document, and
 * restoreBackup writes each section back, replacing what was there. Other constructors back
 * RecyclerView holder records with PRE/POST flags, work start/stop tokens guarded by a lock
 * object, a size-limited bitmap cache that falls back to a weak store, SDP describe handling,
 * action modes and saved-state restore and save.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.core.os.bundleOf
import androidx.core.provider.FontsContractCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.media3.common.ParserException
import androidx.media3.common.util.Util
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import androidx.savedstate.SavedStateRegistry
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.StopWorkRunnable
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.google.common.base.Ascii
import com.google.common.collect.ImmutableList

import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONArray
import org.json.JSONObject

import tv.dalrimex.app.data.db.DalrimexDatabase

class BackupManager : PlaylistParserFactory, StrongBitmapCache, CancellableHandle, KeyEquivalence {

    val target: Any?
    var delegate: Any? = null

    constructor(target: Any?, delegate: Any?) {
        this.target = target
        this.delegate = delegate
    }

    fun clearFlag(holder: RecyclerView.ViewHolder) {
        // A holder with no record is ignored; otherwise only the lowest flag bit is cleared and
        // the other bits stay.
        val record = (target as CompactArrayMap).get(holder) as HolderRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    fun removeEntry(holder: RecyclerView.ViewHolder) {
        val changedHolders = delegate as LongKeyedArray
        // Scans from the end and removes only the first slot whose value is this exact holder
        // (identity, not equals), then stops.
        var i = changedHolders.size() - 1
        while (i >= 0) {
            if (holder !== changedHolders.valueAt(i)) {
                i--
                continue
            }
            changedHolders.removeAt(i)
            break
        }
        // The record is reset before going back to the pool so a later obtain starts with no flags
        // and no stale infos.
        val record = (target as CompactArrayMap).remove(holder) as HolderRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            HolderRecord.pool.release(record)
        }
    }

    fun release() {
        // Only the first call, while delegate is still set, refreshes the owner; later calls do
        // nothing because delegate is already null.
        if (delegate != null) {
            delegate = null
            (target as TaskOwner).refresh(true)
        }
    }

    fun restoreOverrides(root: JSONObject) {
        val ov = root.optJSONArray("overrides")
        val groups = root.optJSONArray("customGroups")
        // Both keys live in one preferences file, which is cleared whenever either key is present,
        // so a backup that has only overrides also erases the stored custom groups.
        if (ov != null || groups != null) {
            val e = getPrefs("dalrimex_local_overrides").edit().clear()
            if (ov != null) e.putString("local_overrides", ov.toString())
            if (groups != null) e.putString("local_custom_groups", groups.toString())
            e.apply()
        }
    }

    fun restoreSection(root: JSONObject, key: String, prefs: String, raw: String) {
        // A missing section leaves that preferences file untouched; a present one replaces its
        // whole content with the array text.
        val section = root.optJSONArray(key) ?: return
        getPrefs(prefs).edit().clear().putString(raw, section.toString()).apply()
    }

    fun stopWork(workSpecId: StartStopToken, reason: Int) {
        // Stopping is handed to the work task thread rather than run on the calling thread.
        val task = StopWorkRunnable(target as Processor, workSpecId, false, reason)
        (delegate as TaskExecutor).executeOnTaskThread(task)
    }

    @Suppress("UNCHECKED_CAST")
    fun getOrCreate(id: WorkGenerationalId): StartStopToken {
        // The lock is the plain object from the kind 14 constructor; every access to the token map
        // here and in the methods below takes the same lock.
        synchronized(delegate as Any) {
            val map = target as LinkedHashMap<WorkGenerationalId, StartStopToken>
            // Repeated calls with an equal id return the same token, so at most one token exists
            // per generational id.
            return map.getOrPut(id) { StartStopToken(id) }
        }
    }

    fun setPostCallback(holder: RecyclerView.ViewHolder, info: ItemHolderInfo?) {
        val map = target as CompactArrayMap
        // A missing record is taken from the pool and stored before the post info is set.
        var record = map.get(holder) as HolderRecord?
        if (record == null) {
            record = HolderRecord.obtain()
            map.put(holder, record)
        }
        record.postInfo = info
        // Sets the POST bit (8), which popInfo later reads and clears.
        record.flags = record.flags or 8
    }

    override fun createParserFor(multivariant: MasterPlaylist, previous: VariantPlaylist?): StreamParser {
        val parser = PlaylistParser(multivariant, previous)
        // Each parser is paired with the same list held in delegate, as in createDefaultParser.
        return ValuePair(parser, delegate as List<*>)
    }

    override fun getCachedEntry(key: Any): CachedValue? {
        val entry = (delegate as BitmapEntryCache).get(key) as CachedBitmapEntry?
        if (entry != null) {
            return CachedValue(entry.bitmap, entry.extras)
        }
        return null
    }

    override fun cancel() {
        // The compare-and-set never changes the counter; it only tests it, so abort runs whenever
        // the counter does not hold 1.
        if (!(delegate as AtomicInteger).compareAndSet(1, 1)) {
            (target as CancelTarget).abort()
        }
    }

    override fun trimMemory(level: Int) {
        // 40 and above clears the cache; 10 until 20 halves it.
        if (level >= 40) {
            evictAll()
            return
        }
        if (level in 10 until 20) {
            // For example, a cache holding 1000 units at level 15 is trimmed to 500; levels below
            // 10 and from 20 to 39 leave it unchanged.
            val cache: SizedLruCache = delegate as BitmapEntryCache
            // The size is read under the cache's lock so it is consistent, but the trim itself
            // happens after the lock is released.
            val size = synchronized(cache.lock) { cache.size }
            cache.trimToSize(size / 2)
        }
    }

    override fun evictAll() {
        (delegate as BitmapEntryCache).trimToSize(-1)
    }

    override fun limitPerKey(set: MutableSetView) {
        // Keeps at most seven elements per key; later ones are removed from the set.
        val counts = delegate as ObjectIntMap
        // Counts are reset on each call, so limits apply to one pass over the set and nothing
        // carries over.
        counts.clear()
        val backing = set.backing as LinkedScatterSet
        val elements = backing.elements
        val links = backing.links
        var index = backing.head
        // Walks the set in link order from its head; Int.MAX_VALUE ends the chain.
        while (index != Int.MAX_VALUE) {
            // The next index is packed in bits 31 and up of the link word, masked to 31 bits.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (target as KeyExtractor).keyOf(element)
            val slot = counts.findIndex(key)
            var count = if (slot >= 0) counts.values[slot] else 0
            // For example, with eight elements sharing one key, the first seven raise the count to
            // 7 and the eighth finds 7 and is removed; removal runs while walking, but next was
            // read before it.
            if (count == 7) {
                set.remove(element)
            } else {
                count++
                counts.set(count, key)
            }
            index = next
        }
    }

    override fun createDefaultParser(): StreamParser {
        return ValuePair((target as DefaultParserFactory).newParser(), delegate as List<*>)
    }

    override fun putBitmap(key: Any, bitmap: Bitmap, extras: Map<String, Any>) {
        // The entry size is the bitmap's allocation size, which is also what the cache weighs.
        val sizeBytes = ImageUtils.allocationSize(bitmap)
        val cache: SizedLruCache = delegate as BitmapEntryCache
        val maxSize = synchronized(cache.lock) { cache.maxSize }
        // For example, with a max size of 4 MB an 8 MB bitmap skips the strong cache; any older
        // entry under that key is removed so a lookup cannot return the stale bitmap, and the
        // bitmap goes to the weak store instead.
        if (sizeBytes <= maxSize) {
            (delegate as BitmapEntryCache).put(key, CachedBitmapEntry(bitmap, extras, sizeBytes))
            return
        }
        (delegate as BitmapEntryCache).remove(key)
        (target as WeakBitmapCache).store(key, bitmap, extras, sizeBytes)
    }

    override fun keysEqual(a: Any?, b: Any?): Boolean {
        val extractor = target as KeyExtractor
        // Two elements are equal when their extracted keys are equal by equals, even if the
        // elements differ; null elements are passed to keyOf as is.
        return extractor.keyOf(a) == extractor.keyOf(b)
    }

    @Suppress("UNCHECKED_CAST")
    fun containsKey2(id: WorkGenerationalId): Boolean {
        synchronized(delegate as Any) {
            // Reads under the same lock as getOrCreate so the check sees completed writes.
            return (target as LinkedHashMap<WorkGenerationalId, StartStopToken>).containsKey(id)
        }
    }

    suspend fun exportBackup(): String {
        val root = JSONObject()
        // The importer also reads the format marker below; restoreBackup itself checks neither
        // field.
        root.put("version", 1)
        // The marker the importer takes a backup by (UriImporter); without it the file is imported as a playlist.
        root.put("format", "dalrimex_backup_v3")

        val settings = JSONObject()
        val settingsMap = getPrefs("dalrimex_settings").all
        // Each value is wrapped with a type tag so restoreBackup can call the matching typed
        // setter; values of any other type are skipped by continue.
        for ((k, v) in settingsMap) {
            val obj = JSONObject()
            when (v) {
                is Boolean -> obj.put("type", "bool").put("value", v)
                is Int -> obj.put("type", "int").put("value", v)
                is Long -> obj.put("type", "long").put("value", v)
                is Float -> obj.put("type", "float").put("value", v.toDouble())
                is String -> obj.put("type", "string").put("value", v)
                is Set<*> -> {
                    val arr = JSONArray()
                    // Null set members become empty strings, so they come back as empty strings,
                    // not nulls.
                    for (s in v) arr.put(s?.toString() ?: "")
                    obj.put("type", "stringset").put("value", arr)
                }
                else -> continue
            }
            settings.put(k, obj)
        }
        root.put("settings", settings)

        val favs = JSONArray()
        // Favorites are stored as one newline-joined string; empty pieces, such as from a trailing
        // newline, are dropped, keeping order.
        getPrefs("dalrimex_favorites").getString("favorites_ordered", null)?.let { s ->
            for (id in s.split("\n")) if (id.isNotEmpty()) favs.put(id)
        }
        root.put("favorites", favs)

        val playlists = JSONArray()
        for (p in (delegate as PlaylistDao).getAll()) {
            // JSONObject.put with a null value removes the key, so null epgUrl or userAgent is
            // simply absent and restore maps the missing value back to null.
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

        // Each of these arrays falls back to an empty array when the stored text is missing or
        // unparsable.
        root.put("epgSources", readJsonArray("dalrimex_epg_sources", "epg_sources"))

        root.put("overrides", readJsonArray("dalrimex_local_overrides", "local_overrides"))
        root.put("customGroups", readJsonArray("dalrimex_local_overrides", "local_custom_groups"))
        root.put("reminders", readJsonArray("dalrimex_reminders", "reminders"))
        root.put("parentalLockedKeys", readJsonArray("dalrimex_parental", "parental_locked_keys"))

        return root.toString()
    }

    @JvmName("getInputMethodManager")
    fun getInputMethodManager(): InputMethodManager {
        return (delegate as Lazy<*>).value as InputMethodManager
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun snapshot(): Map<*, *> {
        if (delegate == null) {
            delegate = Collections.unmodifiableMap(HashMap(target as Map<Any?, Any?>))
        }
        return delegate as Map<*, *>
    }

    suspend fun restoreBackup(json: String): Boolean {
        // Any exception in any section makes the whole call return false, but sections applied
        // before the failure stay applied.
        return runCatching {
            val root = JSONObject(json)

            val settings = root.optJSONObject("settings")
            if (settings != null) {
                // Settings are cleared first, so keys absent from the backup are removed, not
                // kept.
                val editor = getPrefs("dalrimex_settings").edit().clear()
                val iter = settings.keys()
                while (iter.hasNext()) {
                    val key = iter.next()
                    val obj = settings.getJSONObject(key)
                    // An unknown or missing type tag skips that key; a missing value for a known
                    // tag throws and ends the restore.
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
                // Ids are rejoined with newlines, the same format exportBackup splits.
                getPrefs("dalrimex_favorites").edit().clear().putString("favorites_ordered", idsStr.joinToString("\n")).apply()
            }

            val playlistsJson = root.optJSONArray("playlistsDb")
            if (playlistsJson != null) {
                val dao = delegate as PlaylistDao
                // All existing playlists are deleted before inserting, so the table ends up
                // holding only the backed-up rows.
                for (existing in dao.getAll()) {
                    dao.deleteById(existing.id)
                }
                for (i in 0 until playlistsJson.length()) {
                    val obj = playlistsJson.getJSONObject(i)
                    // id, name, type and url are required and throw if absent; the rest use
                    // optional reads with defaults.
                    val id = obj.getString("id")
                    val name = obj.getString("name")
                    val type = obj.getString("type")
                    val url = obj.getString("url")
                    val username = obj.optString("username")
                    val password = obj.optString("password")
                    val epgUrl = obj.optString("epgUrl")
                    val userAgent = obj.optString("userAgent")
                    // A blank or missing epgUrl or userAgent is stored as null; missing numbers
                    // default to 12 hours, no update on start, order 0, enabled and a zero last
                    // sync time.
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
                        obj.optLong("lastSyncMs", 0L)
                    )
                    dao.insert(entity)
                }
            }

            // These sections run last and each is skipped when its key is absent.
            restoreSection(root, "epgSources", "dalrimex_epg_sources", "epg_sources")
            restoreOverrides(root)
            restoreSection(root, "reminders", "dalrimex_reminders", "reminders")
            restoreSection(root, "parentalLockedKeys", "dalrimex_parental", "parental_locked_keys")

            true
        }.getOrDefault(false)
    }

    fun onDescribeCompleted(response: ValuePair) {
        var timing = SessionTiming.defaultTiming
        val description = response.second as SdpSession
        // With no range attribute the default timing is kept; a malformed one reports an error and
        // returns before any track is created.
        val range = description.attributes.get("range") as String?
        val client = delegate as StreamingClient
        if (range != null) {
            try {
                timing = SessionTiming.parse(range)
            } catch (e: ParserException) {
                client.listener.onError("SDP format error.", e)
                return
            }
        }
        val sessionUri = client.sessionUri
        require(4 >= 0) { "initialCapacity" }
        var items = arrayOfNulls<Any>(4)
        var count = 0
        var i = 0
        while (true) {
            val sections = (response.second as SdpSession).mediaSections
            if (i >= sections.size) {
                break
            }
            val section = sections.get(i) as MediaSection
            // Encodings are matched after upper-casing, so lower-case names in the SDP also match;
            // media sections with other encodings are skipped.
            when (Ascii.toUpperCase(section.rtpMap.encoding)) {
                "MPEG4-GENERIC", "L8", "AC3", "AMR", "L16", "VP8", "VP9", "H264", "H265", "OPUS",
                "PCMA", "PCMU", "MP4A-LATM", "AMR-WB", "MP4V-ES", "H263-1998", "H263-2000" -> {
                    val track = StreamTrack(response.first as ResponseHeaders, section, sessionUri)
                    val newCount = count + 1
                    // The array grows only when the new count exceeds its length, starting from
                    // four slots.
                    val capacity = CapacityMath.expandedCapacity(items.size, newCount)
                    if (capacity > items.size) {
                        items = items.copyOf(capacity)
                    }
                    items[count] = track
                    count = newCount
                }
                else -> {}
            }
            i++
        }
        // Only the first count slots become the list; unused grown slots are ignored.
        val tracks = FrozenLists.fromArray(count, items)
        val listener = client.listener
        // With no supported media section the listener gets an error and nothing is loaded.
        if (tracks.isEmpty()) {
            listener.onError("No playable track.", null)
            return
        }
        val period = listener.host as StreamingPeriod
        var index = 0
        while (index < tracks.size) {
            // Each track's index in the list becomes its loader's index, and loading starts as
            // soon as the loader is added.
            val wrapper = TrackLoader(period, tracks.get(index) as StreamTrack, index, period.trackChannelFactory)
            period.loaders.add(wrapper)
            wrapper.loader.startLoading(wrapper.loadInfo.loadable, period.loaderCallback, 0)
            index++
        }
        val start = timing.startTimeMs
        val stop = timing.stopTimeMs
        // For example, a range from 0 ms to 60000 ms gives a duration of 60,000,000 µs.
        val durationUs = Util.msToUs(stop - start)
        val source = period.sourceListener.host as StreamingSource
        source.timelineDurationUs = durationUs
        // -9223372036854775807L marks an unset stop time, i.e. a live session.
        source.timelineSeekable = stop != -9223372036854775807L
        source.timelineLive = stop == -9223372036854775807L
        source.timelinePlaceholder = false
        source.notifyTimelineChanged()
        // Marks that the timeline was set from this response.
        client.hasUpdatedTimeline = true
    }

    fun finishActionMode(mode: androidx.appcompat.view.ActionMode) {
        val adapter = target as ActionModeCallbackAdapter
        // The callback is told first, with the wrapped mode, before the host's popup and view are
        // torn down.
        val wrapped = adapter.wrap(mode)
        (adapter.callback as ActionMode.Callback).onDestroyActionMode(wrapped)
        val host = delegate as CompatDelegate
        if (host.actionModePopup != null) {
            // Drops a queued popup show so it cannot appear after the mode ended.
            host.window.decorView.removeCallbacks(host.showActionModePopup)
        }
        if (host.actionModeView != null) {
            // Any running fade is cancelled before a new fade-out starts so two animators do not
            // drive the same view.
            host.fadeAnimator?.cancel()
            val animator = ViewCompat.animate(host.actionModeView)
            animator.alpha(0.0f)
            host.fadeAnimator = animator
            animator.setListener(FadeEndListener(this, 2))
        }
        // The mode is cleared before insets are reapplied and the back callback is updated, so
        // both see no active mode.
        host.actionMode = null
        ViewCompat.requestApplyInsets(host.subDecor)
        host.updateBackCallback()
    }

    fun onPauseCompleted() {
        val client = delegate as StreamingClient
        // Only valid in state 2; any other state throws IllegalStateException before anything
        // changes.
        check(client.state == 2)
        client.state = 1
        client.pausePending = false
        val pendingSeekUs = client.pendingSeekUs
        // A seek queued during the pause is replayed by restarting playback at that position,
        // converted to milliseconds.
        if (pendingSeekUs != -9223372036854775807L) {
            client.startPlayback(Util.usToMs(pendingSeekUs))
        }
    }

    fun prepareActionMode(mode: androidx.appcompat.view.ActionMode, menuModel: MenuBuilder): Boolean {
        ViewCompat.requestApplyInsets((delegate as CompatDelegate).subDecor)
        val adapter = target as ActionModeCallbackAdapter
        val wrapped = adapter.wrap(mode)
        val menuCache = adapter.menuCache as CompactArrayMap
        // One wrapper is kept per menu model, so repeated prepares reuse the same Menu instance.
        var menu = menuCache.get(menuModel) as Menu?
        if (menu == null) {
            menu = MenuWrapperICS(adapter.context as Context, menuModel)
            menuCache.put(menuModel, menu)
        }
        return (adapter.callback as ActionMode.Callback).onPrepareActionMode(wrapped, menu)
    }

    fun dispatchEvent(result: TypefaceResult) {
        val resultCode = result.result
        val executor = delegate as Executor
        val callback = target as FontsContractCompat.FontRequestCallback
        // Result 0 posts the typeface to the callback; any other code posts a failure carrying
        // that code, both through the executor.
        if (resultCode == 0) {
            executor.execute(DispatchTask(4, callback, result.typeface, false))
            return
        }
        executor.execute(FailureTask(resultCode, 0, callback))
    }

    fun restoreState(savedState: Bundle?) {
        val core = target as SavedStateCore
        // Attaching comes before the lifecycle check so the registry is attached even when the
        // restore is then rejected.
        if (!core.attached) {
            core.performAttach()
        }
        val owner = core.owner
        // Restoring is allowed only before the owner reaches STARTED, and only once per registry.
        if (owner.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            throw IllegalStateException("performRestore cannot be called when owner is " + owner.lifecycle.currentState)
        }
        if (core.restored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        // Without a saved bundle, or without the registry key in it, no earlier state is kept.
        core.restoredState =
            if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key"))
                BundleAccess.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
            else null
        core.restored = true
    }

    fun onSaveInstanceState(outState: Bundle) {
        val core = target as SavedStateCore
        val bundle = bundleOf()
        val restored = core.restoredState
        if (restored != null) {
            // State restored but never consumed is carried forward, then providers overwrite any
            // key they share with it.
            bundle.putAll(restored)
        }
        // Providers are read under the registry lock so registration cannot change the map during
        // the loop.
        synchronized(core.lock) {
            for ((key, provider) in core.providers as Map<*, *>) {
                bundle.putBundle(key as String, (provider as SavedStateRegistry.SavedStateProvider).saveState())
            }
        }
        // An empty result leaves the out bundle without the registry key.
        if (!bundle.isEmpty()) {
            outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }

    fun popInfo(holder: RecyclerView.ViewHolder, flag: Int): ItemHolderInfo? {
        val map = target as CompactArrayMap
        val index = map.indexOfKey(holder)
        if (index >= 0) {
            val record = map.valueAt(index) as HolderRecord?
            if (record != null) {
                val flags = record.flags
                // A clear bit returns null and leaves the record as it was, so an unsupported flag
                // throws only if its bit is set.
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.flags = remaining
                    val info: ItemHolderInfo?
                    if (flag == 4) {
                        info = record.preInfo
                    } else {
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.postInfo
                    }
                    // The record is dropped once neither PRE (4) nor POST (8) remains; for
                    // example, flags 12 popped with 4 leaves 8 and keeps it, then popping 8 leaves
                    // 0 and recycles it.
                    if ((remaining and 0xc) == 0) {
                        map.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        HolderRecord.pool.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    fun getPrefs(name: String): SharedPreferences {
        // Every preferences file is opened private to the app through the Context from the
        // matching constructor.
        return (target as Context).getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun readJsonArray(prefs: String, raw: String): JSONArray {
        return try {
            // A missing key reads as "[]", giving an empty array; unparsable text also gives an
            // empty array instead of failing.
            JSONArray(getPrefs(prefs).getString(raw, "[]") ?: "[]")
        } catch (t: Throwable) {
            JSONArray()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAndGet(id: WorkGenerationalId): StartStopToken? {
        synchronized(delegate as Any) {
            // Returns the removed token, or null when the id had no token.
            return (target as LinkedHashMap<WorkGenerationalId, StartStopToken>).remove(id)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeByWorkSpecId(workSpecId: String): List<StartStopToken> {
        synchronized(delegate as Any) {
            val map = target as LinkedHashMap<WorkGenerationalId, StartStopToken>
            // Matches are collected first and removed after the loop, because removing while
            // iterating the map would throw.
            val toRemove = LinkedHashMap<WorkGenerationalId, StartStopToken>()
            for ((k, v) in map) {
                if (k.workSpecId == workSpecId) {
                    toRemove[k] = v
                }
            }
            for (k in toRemove.keys) {
                (target as LinkedHashMap<WorkGenerationalId, StartStopToken>).remove(k)
            }
            // Returned tokens keep the map's insertion order.
            return toRemove.values.toList()
        }
    }

    constructor(core: SavedStateCore) {
        target = core
        // Pairs the saved-state core with a registry built on it; the core is what restoreState
        // and onSaveInstanceState use.
        delegate = StateRegistry(core)
    }

    constructor(context: Context) {
        target = context
        // The Context serves getPrefs and the playlist DAO serves backup export and restore.
        delegate = DalrimexDatabase.getInstance(context).playlistDao()
    }

    constructor(cancelTarget: CancelTarget) {
        target = cancelTarget
        // The counter starts at 0, so cancel aborts until something sets it to 1.
        delegate = AtomicInteger(0)
    }

    constructor(processor: Processor, workTaskExecutor: TaskExecutor) {
        target = processor
        delegate = workTaskExecutor
    }

    constructor(view: View) {
        target = view
        // The input method manager is looked up on first use and reused; NONE mode does no
        // locking, so concurrent first calls may each look it up.
        delegate = lazy(LazyThreadSafetyMode.NONE) {
            (target as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    constructor(maxSize: Int, weakCache: WeakBitmapCache) {
        target = weakCache
        // The cache receives this instance, and oversized bitmaps go to the weak cache in target.
        delegate = BitmapEntryCache(maxSize, this)
    }

    constructor(kind: Int) {
        // Kind 14 sets up work tokens, 15 a pool and LRU cache, 16 holder records; any other value
        // gives a plain map with delegate left null, which snapshot relies on.
        when (kind) {
            14 -> {
                delegate = Any()
                target = LinkedHashMap<WorkGenerationalId, StartStopToken>()
            }
            15 -> {
                target = RecyclePool(20)
                delegate = SizedLruCache(16)
            }
            16 -> {
                target = CompactArrayMap(0)
                delegate = LongKeyedArray()
            }
            else -> target = HashMap<Any?, Any?>()
        }
    }

    constructor(extractor: KeyExtractor) {
        target = extractor
        delegate = ObjectIntMap()
    }

    constructor(editText: EditText) {
        target = editText
        val watcher = EmojiWatcher(editText)
        delegate = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation so one shared factory is built even if several fields are
        // created at once.
        if (EmojiAwareEditableFactory.instance == null) {
            synchronized(EmojiAwareEditableFactory.lock) {
                if (EmojiAwareEditableFactory.instance == null) {
                    val factory = EmojiAwareEditableFactory()
                    try {
                        // initialize is false, so the class is only looked up and its static
                        // initializers are not run.
                        EmojiAwareEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiAwareEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // Leaves the watcher class unset when it cannot be loaded.
                    }
                    EmojiAwareEditableFactory.instance = factory
                }
            }
        }
        // The factory is installed on every field, whether this call created it or an earlier one
        // did.
        editText.setEditableFactory(EmojiAwareEditableFactory.instance)
    }

    constructor(tracks: ImmutableList<Any>, values: IntArray) {
        // The tracks are copied into a frozen list, while the int array is kept as passed.
        target = FrozenLists.copyOf(tracks)
        delegate = values
    }

    constructor(client: StreamingClient) {
        delegate = client
        // The handler is bound to the looper of the thread that builds this object.
        target = Util.createHandlerForCurrentLooper(null)
    }

    constructor(owner: TaskOwner) {
        target = owner
        // The same owner is stored twice so release sees a non-null delegate and refreshes only
        // once.
        delegate = owner
    }

    constructor(host: CompatDelegate, adapter: ActionModeCallbackAdapter) {
        delegate = host
        target = adapter
    }
}
