package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/**
 * Starts a tunnel left on again (TunnelStartSuspendLambda at the start): TunnelVpnService runs when
 * the VPN consent is there; otherwise the consent is asked for first ([MainViewModel.state], which
 * the root launches and ResultHandler 3 answers by starting the service).
 */
class TunnelLaunchSuspendLambda(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val consent = viewModel.tunnel.getStartIntent()
        if (consent != null) {
            if (viewModel.shouldLaunchTunnelIntent()) {
                viewModel.state.setValue(consent)
            }
            return
        }
        viewModel.app.startService(Intent().setClassName(viewModel.app, "tv.dalrimex.app.data.net.warp.TunnelVpnService"))
    }
}
