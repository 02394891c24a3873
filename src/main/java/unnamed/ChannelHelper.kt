/*
 * Manages the "reminders" notification channel used on API 26 and later. ensureChannel is the
 * entry point. It looks the channel up first and only creates, configures and registers it when
 * the channel is absent, so a channel already registered is left untouched.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** The "reminders" notification channel of programme reminders. */
object ChannelHelper {
    const val CHANNEL_ID = "reminders"

    @JvmStatic
    fun findChannel(manager: NotificationManager): NotificationChannel? = manager.getNotificationChannel(CHANNEL_ID)

    /** Channels exist from API 26. */
    @JvmStatic
    fun prepareChannel() {
        // This throws IllegalStateException below API 26, whereas ensureChannel simply returns
        // there.
        check(Build.VERSION.SDK_INT >= 26) { "Los canales de notificación requieren Android 8" }
    }

    @JvmStatic
    fun createChannel(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, "Recordatorios", NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun configureChannel(channel: NotificationChannel) {
        channel.description = "Avisos de programas que van a empezar"
        channel.setShowBadge(true)
        channel.enableLights(false)
        channel.enableVibration(false)
    }

    @JvmStatic
    fun setupChannel(channel: NotificationChannel) = configureChannel(channel)

    /** Creates the channel unless it exists already. */
    @JvmStatic
    fun ensureChannel(context: Context) {
        if (Build.VERSION.SDK_INT < 26) return
        // Without a NotificationManager service, nothing is created.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (findChannel(manager) == null) {
            val channel = createChannel()
            // Settings are applied before registration, because the system keeps most channel
            // settings fixed from the moment the channel is created.
            configureChannel(channel)
            manager.createNotificationChannel(channel)
        }
    }
}
