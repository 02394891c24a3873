package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tv.dalrimex.app.MainActivity

/**
 * MainActivity's activity-result handlers, one per registration: 0 imports the opened document,
 * 1 takes the notification-permission answer, 2 comes back from the install-unknown-apps screen
 * and 3 from the VPN consent dialog.
 */
class ResultHandler(@JvmField val activity: MainActivity, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val uri = result as Uri? ?: return
                activity.lifecycleScope.launch { UriImporter(activity, uri).importUri() }
            }
            1 -> {
                if (result == true) {
                    ChannelHelper.ensureChannel(activity)
                } else {
                    Toast.makeText(activity, "Sin permiso de notificaciones no se mostrarán los avisos", Toast.LENGTH_LONG).show()
                }
            }
            2 -> {
                // With the permission granted, the update check is run again and resumes the pending install.
                if (Build.VERSION.SDK_INT < 26 || activity.packageManager.canRequestPackageInstalls()) {
                    activity.getSharedPreferences("dalrimex_actualizacion", 0).edit().putBoolean("reanudar", true).apply()
                    ViewModelProvider(activity)[MainViewModel::class.java].checkForUpdate()
                }
            }
            else -> {
                val outcome = result as ResultContract.Outcome
                if (outcome.isOk) {
                    activity.startService(Intent().setClassName(activity, "tv.dalrimex.app.data.net.warp.TunnelVpnService"))
                } else {
                    // Refused consent turns the tunnel setting back off.
                    activity.getSharedPreferences("dalrimex_settings", 0).edit().putBoolean("tunnel_enabled", false).apply()
                    Toast.makeText(activity, "Permiso VPN denegado", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
