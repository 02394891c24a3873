/*
 * After a 2.5 s delay, probes the hosts of the stored lists and turns on the VPN hint when the
 * result is IP_BLOCKED or MITM. It does nothing when the tunnel is active or the hint already
 * shows, when no list host can be found, or when the probe fails. hostEntries keeps one entry per
 * host, so each host is probed once.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import java.util.ArrayList
import java.util.HashSet

class IspBlockChecker(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        delay(2500L)
        if (viewModel.tunnelActive.value || viewModel.vpnHintVisible.value) return
        // A blank selected host is passed on as null.
        val selHost = viewModel.settings.selectedHost().ifBlank { null }
        // A failing repository read counts as no lists, so the check ends at the empty test below.
        val lists = runCatching { viewModel.repository.listAll() }.getOrDefault(emptyList())
        val entries = hostEntries(lists)
        if (entries.isEmpty()) return
        val result = runCatching {
            // A timeout after 8 s throws, runCatching turns it into null, and the check returns
            // without logging.
            withTimeout(8000L) { probeHosts(entries, selHost) }
        }.getOrNull() ?: return
        val hostSummary = result.hosts.map { "${it.host}=${it.state}" }
        Log.i("CutDiag", "checkIspBlock: status=${result.status} hosts=$hostSummary")
        if (result.status == BlockStatus.IP_BLOCKED || result.status == BlockStatus.MITM) {
            Log.i("CutDiag", "Bloqueo de ISP detectado al arrancar (túnel off) → aviso VPN")
            viewModel.vpnHintVisible.value = true
        }
    }
}

/** The lists' hosts to probe, as (name, url): one entry per host, first name winning. URLs without a host are
 * dropped, and blank names become "Lista". */
fun hostEntries(lists: List<PlaylistEntity>): ArrayList<Pair<String, String>> {
    val entries = ArrayList<Pair<String, String>>()
    val seen = HashSet<String>()
    for (e in lists) {
        val host = MainViewModel.hostOf(e.url) ?: continue
        if (seen.add(host)) entries += Pair(e.name.ifBlank { "Lista" }, e.url)
    }
    return entries
}
