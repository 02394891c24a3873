package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The carrier block check of the carrier screen: the carrier's block list (one address or host a
 * line, from the block-list server) against the servers of the stored lists, each server also
 * probed on its port. The outcome goes to [MainViewModel.blockStatus].
 */
object CarrierCheck {
    /** A server answering later than this is shown as slow. */
    private const val SLOW_MS = 1500L
    private const val CONNECT_TIMEOUT_MS = 4000

    @JvmStatic
    fun launch(viewModel: MainViewModel): Job = BundleUtils.viewModelScope(viewModel).launch {
        viewModel.checking.setValue(true)
        try {
            val status = withContext(Dispatchers.IO) { check(viewModel) }
            viewModel.blockStatus.setValue(status)
        } finally {
            viewModel.checking.setValue(false)
        }
    }

    /** Runs the check (on the caller's dispatcher) and gives its outcome. */
    suspend fun check(viewModel: MainViewModel): FlagState {
        val connectivity = viewModel.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = connectivity?.activeNetwork
        if (connectivity != null && network == null) {
            return FlagState(CarrierCheckOutcome.OFFLINE, emptyList<StatusItemState>(), "", 0)
        }
        val capabilities = network?.let { connectivity.getNetworkCapabilities(it) }
        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return FlagState(CarrierCheckOutcome.PROTECTED, emptyList<StatusItemState>(), "", 0)
        }
        val blocked = fetchBlockList(viewModel.settings.getBlockIsp())
            ?: return FlagState(CarrierCheckOutcome.UNKNOWN, emptyList<StatusItemState>(), "", 0)
        val inUse = viewModel.selectedList.peek() as String?
        val seen = HashSet<String>()
        val items = ArrayList<StatusItemState>()
        for (playlist in viewModel.database.playlistDao().getAll()) {
            val uri = runCatching { URI(playlist.url.trim()) }.getOrNull() ?: continue
            val host = uri.host ?: continue
            if (!seen.add(host)) continue
            val port = if (uri.port > 0) uri.port else if (uri.scheme.equals("http", true)) 80 else 443
            val flagged = if (inUse != null) playlist.id == inUse else playlist.enabled
            items += StatusItemState(probe(host, port, blocked), playlist.name.ifBlank { "Lista" }, host, flagged)
        }
        val count = items.count { it.state == HostCheckState.BLOCKED }
        val outcome = when {
            count > 0 -> CarrierCheckOutcome.BLOCKED
            items.any { it.state == HostCheckState.SKIPPED } -> CarrierCheckOutcome.PARTIAL
            else -> CarrierCheckOutcome.OK
        }
        return FlagState(outcome, items, "", count)
    }

    /** The block list of [carrier] ("blocked-any" for none); null when it can't be fetched. */
    private fun fetchBlockList(carrier: String): Set<String>? {
        val name = if (carrier.isBlank()) "blocked-any" else "blocked-" + carrier.trim()
        val client = HttpSupport.defaultClient().newBuilder()
            .connectTimeout(6, TimeUnit.SECONDS).readTimeout(6, TimeUnit.SECONDS).build()
        val request = Request.Builder().url("https://blocklist.example/estado/$name.txt").build()
        return runCatching {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                response.body?.string().orEmpty().lineSequence()
                    .map { it.trim() }
                    .filter { it.isNotEmpty() && !it.startsWith("#") }
                    .toHashSet()
            }
        }.getOrNull()
    }

    /** Blocked when the host or one of its addresses is on [blocked]; otherwise how its port answers. */
    private fun probe(host: String, port: Int, blocked: Set<String>): HostCheckState {
        if (host in blocked) return HostCheckState.BLOCKED
        val addresses = runCatching { InetAddress.getAllByName(host).toList() }.getOrNull()
            ?: return HostCheckState.SKIPPED
        if (addresses.any { it.hostAddress in blocked }) return HostCheckState.BLOCKED
        val started = System.nanoTime()
        val answered = runCatching {
            Socket().use { it.connect(InetSocketAddress(addresses.first(), port), CONNECT_TIMEOUT_MS) }
        }.isSuccess
        if (!answered) return HostCheckState.SKIPPED
        val elapsedMs = (System.nanoTime() - started) / 1_000_000
        return if (elapsedMs > SLOW_MS) HostCheckState.SLOW else HostCheckState.OK
    }
}
