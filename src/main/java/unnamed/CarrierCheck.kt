package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.dalrimex.app.R

/**
 * The carrier block checks: the carrier screen's check ([launch], outcome to
 * [MainViewModel.blockStatus]) and the one after the start ([checkAfterStart], IspBlockChecker, which
 * gives the VPN hint). Both probe the lists' servers with [probeHosts] against CloudflareIps' block list.
 */
object CarrierCheck {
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

    /**
     * Runs IspBlockChecker (2.5 s after the start); a block it finds is shown as the VPN hint. It runs
     * on the main thread beside the view model's own jobs; the view model cancels it when cleared.
     */
    @JvmStatic
    fun checkAfterStart(viewModel: MainViewModel): Job = CoroutineScope(Dispatchers.Main.immediate).launch {
        viewModel.tunnelActive.value = withContext(Dispatchers.IO) { viewModel.isTunnelActive() }
        val shownBefore = viewModel.vpnHintVisible.value
        IspBlockChecker(viewModel).run()
        if (!shownBefore && viewModel.vpnHintVisible.value) {
            viewModel.showToast(R.string.vpn_hint_isp_block)
        }
    }

    /** Runs the carrier screen's check (on the caller's dispatcher) and gives its outcome. */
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
        val playlists = viewModel.repository.listAll()
        val entries = hostEntries(playlists)
        // The list in use is flagged: the one chosen on the lists screen, else the channel played last.
        val inUse = viewModel.selectedList.peek() as String?
        val selectedHost = playlists.firstOrNull { it.id == inUse }?.let { MainViewModel.hostOf(it.url) }
            ?: viewModel.settings.selectedHost().ifBlank { null }
        val result = probeHosts(entries, selectedHost)
        val count = result.hosts.count { it.state == HostCheckState.BLOCKED }
        val outcome = when (result.status) {
            BlockStatus.IP_BLOCKED, BlockStatus.MITM -> CarrierCheckOutcome.BLOCKED
            BlockStatus.PARTIAL -> CarrierCheckOutcome.PARTIAL
            BlockStatus.UNKNOWN -> CarrierCheckOutcome.UNKNOWN
            BlockStatus.OK -> CarrierCheckOutcome.OK
        }
        return FlagState(outcome, result.hosts, "", count)
    }
}

/** A server answering later than this is shown as slow. */
private const val SLOW_MS = 1500L
private const val CONNECT_TIMEOUT_MS = 4000

/**
 * Probes the servers of [entries] (list name, URL) against the carrier's block list (SetFetcher,
 * CloudflareIps' 3-minute cache); the server on [selectedHost] is flagged as the one in use.
 */
suspend fun probeHosts(entries: List<Pair<String, String>>, selectedHost: String?): HostProbeResult = withContext(Dispatchers.IO) {
    setFetcher()
    @Suppress("UNCHECKED_CAST")
    val blocked = CloudflareIps.blockedHosts as Set<String>
    val hosts = ArrayList<StatusItemState>()
    for ((name, url) in entries) {
        val uri = runCatching { URI(url.trim()) }.getOrNull() ?: continue
        val host = uri.host ?: continue
        val port = if (uri.port > 0) uri.port else if (uri.scheme.equals("http", true)) 80 else 443
        hosts += StatusItemState(probe(host, port, blocked), name, host, host == selectedHost)
    }
    val status = when {
        hosts.any { it.state == HostCheckState.BLOCKED } -> BlockStatus.IP_BLOCKED
        CloudflareIps.lastFetchTime == 0L -> BlockStatus.UNKNOWN
        hosts.any { it.state == HostCheckState.SKIPPED } -> BlockStatus.PARTIAL
        else -> BlockStatus.OK
    }
    HostProbeResult(status, hosts)
}

/** Blocked when the host or one of its addresses is on [blocked]; otherwise how its port answers. */
private fun probe(host: String, port: Int, blocked: Set<String>): HostCheckState {
    if (host in blocked) return HostCheckState.BLOCKED
    val addresses = runCatching { InetAddress.getAllByName(host).toList() }.getOrNull()
        ?: return HostCheckState.SKIPPED
    if (addresses.any { CloudflareIps.isBlockedAddress(it) }) return HostCheckState.BLOCKED
    val started = System.nanoTime()
    val answered = runCatching {
        Socket().use { it.connect(InetSocketAddress(addresses.first(), port), CONNECT_TIMEOUT_MS) }
    }.isSuccess
    if (!answered) return HostCheckState.SKIPPED
    val elapsedMs = (System.nanoTime() - started) / 1_000_000
    return if (elapsedMs > SLOW_MS) HostCheckState.SLOW else HostCheckState.OK
}
