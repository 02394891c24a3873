package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Joins the sync client ([SyncPrefs]) and the watch-history clients to the view model: pairing
 * from the phone card, the sync socket with the org state and the phone's requests, the vault
 * pass with the status export, and the report of a watched title.
 */
object SyncJobs {
    private val vaultLock = Mutex()

    /** The vault's lists this session already offered to import. */
    internal val offeredLists: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    /** Reports a watched movie or episode to Simkl and Trakt ([simklSyncStep]). */
    @JvmStatic
    fun reportWatched(viewModel: MainViewModel, channel: Channel): Job =
        BundleUtils.viewModelScope(viewModel).launch(Dispatchers.IO) { simklSyncStep(viewModel, channel) }

    /**
     * Adds a movie or series to the user's watch lists (Simkl's plan-to-watch, Trakt's watchlist) by
     * its TMDB id ([addToWatchlist]); a title without one can't be added.
     */
    @JvmStatic
    fun addToWatchlist(viewModel: MainViewModel, channel: Channel): Job =
        BundleUtils.viewModelScope(viewModel).launch(Dispatchers.IO) {
            val tmdbId = channel.tmdbId
            if (tmdbId == null) {
                viewModel.showToast("No se pudo añadir")
            } else {
                viewModel.addToWatchlist(tmdbId, channel.contentType != ContentType.MOVIE)
            }
        }

    /**
     * Pairing with the phone: the sync account is made ([AccountLoginCoroutine]), then the pairing
     * status is polled ([pairingStatusPoller]) until the phone confirms the code; sync then starts.
     */
    @JvmStatic
    fun startPairing(viewModel: MainViewModel, sync: SyncPrefs): Job = BundleUtils.viewModelScope(viewModel).launch {
        val linked = withContext(Dispatchers.IO) { run(AccountLoginCoroutine(sync, null)) }
        if (linked != true) return@launch
        if (sync.syncState.value != PairingStatus.CONFIRMED) {
            sync.syncState.value = PairingStatus.WAITING
            withContext(Dispatchers.IO) { pairingStatusPoller(sync) }
        }
        if (sync.syncState.value == PairingStatus.CONFIRMED) {
            // The pairing landed: the sync settings compose again and show the device linked.
            viewModel.syncVersion.setIntValue(viewModel.syncVersion.getIntValue() + 1)
            startSync(viewModel)
        }
    }

    /**
     * With a linked account whose pairing the phone confirmed: the org state and the phone's
     * requests are taken from the socket ([SyncPrefs.startJobs]), and a vault pass runs. A pairing
     * still waiting for the phone is watched again.
     */
    @JvmStatic
    fun startSync(viewModel: MainViewModel) {
        val sync = viewModel.panelPrefs
        val accountId = sync.accountId() ?: return
        val token = sync.token() ?: return
        if (sync.prefs.getLong(SyncPrefs.OPT_PAIR_CONFIRMED_AT, 0L) <= 0L) {
            if (sync.prefs.getString(SyncPrefs.OPT_PAIR_ID, null) != null) startPairing(viewModel, sync)
            return
        }
        val scope = BundleUtils.viewModelScope(viewModel)
        sync.stateListener = { state -> scope.launch { applyOrgState(viewModel, state as OrgState) } }
        sync.requestHandler = { from, message ->
            val request = message as JSONObject
            sync.scope.launch { VoiceCommandDecryptor(viewModel, from as String, request.optString("id"), request.optString("body")).run() }
        }
        // The lists changed (on another device, or a list was imported here): a vault pass.
        sync.listsListener = { requestVaultSync(viewModel) }
        sync.startJobs(accountId, token)
        requestVaultSync(viewModel)
    }

    /** Asks for a vault pass (VaultSyncCoroutine), followed by the status export ([StatusExporter]). */
    @JvmStatic
    fun requestVaultSync(viewModel: MainViewModel): Job {
        viewModel.vaultSyncPending = true
        return viewModel.panelPrefs.scope.launch {
            vaultLock.withLock {
                viewModel.coroutine()
                val key = viewModel.panelPrefs.secretKey() ?: return@withLock
                StatusExporter(viewModel, key).export()
            }
        }
    }

    /** Takes the org state the socket sent: the phone's hidden channels are opened with the account secret. */
    @JvmStatic
    fun applyOrgState(viewModel: MainViewModel, state: OrgState) {
        val key = viewModel.panelPrefs.secretKey()
        val hidden = if (key == null) emptySet() else state.hidden.mapNotNull { sealed ->
            runCatching { String(CryptoUtils.decrypt(sealed, key), Charsets.UTF_8) }.getOrNull()
        }.toSet()
        viewModel.orgState.setValue(state)
        viewModel.syncHiddenKeys.setValue(hidden)
        viewModel.lastUpdated.setValue(System.currentTimeMillis())
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(request: Any): Any? = (request as suspend CoroutineScope.() -> Any?).let { withContext(Dispatchers.IO, it) }
}

/** This device's lists for the vault, by id (the local side of [RemoteListsMerger.mergeLists]). */
internal suspend fun MainViewModel.fetchLists(): Map<String, JSONObject> =
    repository.listNonStaging().associate { p ->
        p.id to JSONObject()
            .put("id", p.id).put("name", p.name).put("type", p.type).put("url", p.url)
            .put("username", p.username).put("password", p.password).put("epgUrl", p.epgUrl)
            .put("userAgent", p.userAgent).put("order", p.order).put("enabled", p.enabled)
    }

/** The refresh progress by playlist id, for the status export. */
@Suppress("UNCHECKED_CAST")
internal fun MainViewModel.statusMap(): Map<String, PlaylistProgress> = importProgress.peek() as Map<String, PlaylistProgress>

/**
 * The vault as last read or written is the current one: its version, the time of the sync, and the
 * lists the phone added to it, which this device imports. An M3U list comes in by its URL through
 * the M3U import (whose id is the one the vault gives a list without its own), as the wizard
 * imports one; each list is offered once a session.
 */
internal suspend fun MainViewModel.migrateVault(vault: SyncResponse) {
    vaultRevision = vault.version
    withContext(Dispatchers.Main) { lastUpdated.setValue(System.currentTimeMillis()) }
    val key = panelPrefs.secretKey() ?: return
    val text = String(CryptoUtils.decrypt(vault.sealedKey ?: return, key), Charsets.UTF_8)
    val json = if (text.trimStart().startsWith("[")) JSONObject().put("lists", JSONArray(text)) else JSONObject(text)
    val lists = RemoteListsMerger.parseLists(json) ?: return
    val local = fetchLists()
    for ((id, entry) in lists) {
        val url = (entry as JSONObject).optString("url")
        if (id in local || entry.optString("type") != "m3u" || id != "m3u-${url.hashCode()}" || !SyncJobs.offeredLists.add(id as String)) continue
        withContext(Dispatchers.Main) { importSetupSource(SetupSource.M3U, null, null, null, url) }
    }
}

/** The phone removed this device from the account (sync is already off): the settings show it unlinked. */
internal suspend fun MainViewModel.onDeviceUnregistered() = withContext(Dispatchers.Main) {
    deviceLabel.setValue(null)
    syncVersion.setIntValue(syncVersion.getIntValue() + 1)
}
