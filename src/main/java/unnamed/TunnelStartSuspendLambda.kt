/*
 * Starts the tunnel if settings enable it. An active tunnel that has a start intent may publish
 * that intent to the view model's state. Otherwise TunnelLaunchSuspendLambda is launched in
 * viewModelScope and kept as tunnelJob. awaitTunnel then runs with that job, or with null when the
 * setting is off or the tunnel was already active.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TunnelStartSuspendLambda(val viewModel: MainViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val enabled = viewModel.settings.preferences.getBoolean("tunnel_enabled", false)
        var job: Job? = null
        if (enabled) {
            val tunnel = viewModel.tunnel
            // If getStartIntent throws, it counts as having no intent and leads to a new launch.
            if (tunnel.isActive() && runCatching { tunnel.getStartIntent() }.getOrNull() != null) {
                if (viewModel.shouldLaunchTunnelIntent()) {
                    viewModel.state.setValue(tunnel.getStartIntent())
                }
            } else {
                job = viewModel.viewModelScope.launch(block = TunnelLaunchSuspendLambda(viewModel))
            }
            viewModel.tunnelJob = job
        }
        viewModel.awaitTunnel(job)
    }
}
