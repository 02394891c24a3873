/*
 * Matches a playlist's live channels against templates and pre-maps each channel to an exact guide
 * id. findProvider reads the playlist's live ids and scores every template from galeon() by
 * coverage. It keeps templates at or above MIN_COVERAGE and picks the provider with the highest
 * summed coverage. It then loads that provider's curated templates and writes the guide entries
 * and match record in one transaction. When there are no live channels or no qualifying template,
 * it stores an empty match and returns null.
 */
package unnamed

import android.util.Log
import unnamed.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import tv.dalrimex.app.data.db.DalrimexDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

class GuideProviderMatcher(private val database: DalrimexDatabase) {

    @Volatile
    var cachedMatch: Pair<Any?, Any?>? = null

    private val requestGate: Lazy<Mutex> = lazy { Mutex() }

    /** Client the genius maps are downloaded with. */
    val client: OkHttpClient by lazy {
        HttpSupport.createClient(OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS))
    }

    /** The channels of one curated template: (stream id suffix, guide channel id, name). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadTemplateChannels(id: Int): List<Triple<String, String, String?>> =
        withContext(Dispatchers.IO, GeniusMapLoader(id, this, null) as suspend CoroutineScope.() -> Any?)
            as List<Triple<String, String, String?>>

    /**
     * Detecta el proveedor de la playlist leyendo los canales live de la
     * tabla `channels`, y — si casa — PRE-MAPEA los canales a la guía exacta.
     */
    suspend fun findProvider(playlist: PlaylistConfig): ProviderResult? {
        // A HashSet gives cheap membership tests for the coverage count and the mapping loop
        // below.
        val liveIds: HashSet<String> = database.channelDao().getLiveChannelIds(playlist.id).toHashSet()
        val now = System.currentTimeMillis()
        if (liveIds.isEmpty()) {
            database.favoriteDao().upsertMatch(null, null, 0, now, playlist.id)
            return null
        }
        val results = withContext(Dispatchers.IO) { galeon() }

        val qualifying = results.mapNotNull { t ->
            if (t.channelIds.isEmpty()) return@mapNotNull null
            // With 4 template ids and 3 of them present as "xt-live-<id>", cov is 0.75 and the
            // template is kept; 2 of 4 gives exactly 0.5, which still passes.
            val hits = t.channelIds.count { "$XT_LIVE_PREFIX$it" in liveIds }
            val cov = hits.toDouble() / t.channelIds.size
            if (cov >= MIN_COVERAGE) Pair(t, cov) else null
        }
        if (qualifying.isEmpty()) {
            database.withTransaction {
                database.favoriteDao().upsertMatch(null, null, 0, now, playlist.id)
            }
            Log.i("GeniusEpg", "lista=${playlist.name}: ningún proveedor curado casa")
            return null
        }

        // Coverages are summed per provider, so provider A with 0.6 and 0.7 (1.3) beats B with one
        // 0.9; the !! cannot fail because qualifying is non-empty here.
        val bestProvider = qualifying.groupBy { it.first.provider }
            .maxByOrNull { entry -> entry.value.sumOf { it.second } }!!.key
        val sameProvider = qualifying
            .filter { it.first.provider == bestProvider && it.first.curated }
            .sortedBy { it.second }.map { it.first }   // menor cobertura → mayor

        // pre-mapeo: canal de Xtream → guid de la plantilla que acierta
        val mapped: MutableMap<String, PlaylistChannelEntry> = mutableMapOf()
        for (t in sameProvider) {
            // A failed template load is rethrown before the transaction below, so no guide entries
            // or match record are written.
            val list = try {
                withContext(Dispatchers.IO) { loadTemplateChannels(t.id) }
            } catch (e: Throwable) {
                Log.w("GeniusEpg", "plantilla ${t.id}: ${e.message}"); throw e
            }
            for ((suffix, guid, name) in list) {
                val cid = "$XT_LIVE_PREFIX$suffix"
                // The first template to claim a channel keeps it, so on overlap the lower-coverage
                // template wins.
                if (cid in liveIds && cid !in mapped) {
                    // identificador `g<plantilla>g<guid>`
                    mapped[cid] = PlaylistChannelEntry(playlist.id, cid, "g${t.id}g$guid", name, t.id)
                }
            }
        }
        val templateIds = sameProvider.map { it.id }
        // Both writes share one transaction, so the guide entries and the match record change
        // together.
        database.withTransaction {
            database.channelDao().replaceGuideEntries(playlist.id, mapped.values.toList())
            database.favoriteDao().upsertMatch(bestProvider, templateIds, mapped.size, now, playlist.id)
        }
        Log.i("GeniusEpg", "lista=${playlist.name}: proveedor=$bestProvider plantillas=$templateIds canales con guía exacta=${mapped.size}")
        return ProviderResult(bestProvider, templateIds)
    }

    companion object {
        /**
         * Inclusive threshold on the fraction of a template's channel ids found in the playlist.
         */
        private const val MIN_COVERAGE = 0.5
        private const val XT_LIVE_PREFIX = "xt-live-"
    }
}
