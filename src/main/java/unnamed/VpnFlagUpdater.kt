/*
 * Stores the VPN's enabled flag combined with the first probe value as active, and the second
 * probe value as codecs.
 */
package unnamed

class VpnFlagUpdater(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        val enabled = viewModel.vpn.isEnabled()
        val result = viewModel.vpn.probe(enabled)
        viewModel.status.active = enabled && result.first
        viewModel.status.codecs = result.second
    }
}
