/*
 * Restores reminder and recording state after the device finishes booting, and can optionally open
 * the app. onReceive runs four independent stages, each in its own try block, so a failure in one
 * is logged and the later stages still run. The stages recreate the notification channel, re-arm
 * the stored reminders, save the recording schedule again and start MainActivity. The companion's
 * alarmOf and arm build and schedule each reminder's alarm, which fires ReminderReceiver.
 */
package tv.dalrimex.app.data

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import tv.dalrimex.app.MainActivity
import unnamed.ChannelHelper
import unnamed.ErrorLog
import unnamed.RecordingManager
import unnamed.Reminder
import unnamed.ReminderStore

// Al arrancar el dispositivo recrea el canal de avisos, reprograma las alarmas de los avisos
// y vuelve a guardar las grabaciones programadas.
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Any other action, or a null intent, ends the call without doing any work.
        if (intent?.action != Intent.ACTION_BOOT_COMPLETED) return
        try {
            // Notification channels exist only from API 26, so older devices skip this stage.
            if (Build.VERSION.SDK_INT >= 26) {
                context.getSystemService(NotificationManager::class.java)?.let { manager ->
                    ChannelHelper.prepareChannel()
                    val channel = ChannelHelper.createChannel()
                    ChannelHelper.setupChannel(channel)
                    manager.createNotificationChannel(channel)
                }
            }
        } catch (e: Throwable) { ErrorLog.logError(e) }
        try {
            val store = ReminderStore(context)
            // Expired reminders are removed before the list is read, so reminders that have
            // already passed are not armed again.
            store.purgeExpired(System.currentTimeMillis())
            val reminders = store.getReminders()
            // Reaplicar defaults de construcción al arrancar.
            val appPrefs = context.getSharedPreferences("dalrimex_settings", Context.MODE_PRIVATE)
            // These defaults are written at most once: the same edit sets topbar_defaults_v2, so
            // later boots leave show_clock and show_group as the user left them.
            if (!appPrefs.getBoolean("topbar_defaults_v2", false)) {
                appPrefs.edit().putBoolean("show_clock", false).putBoolean("show_group", false)
                    .putBoolean("topbar_defaults_v2", true).apply()
            }
            if (!appPrefs.contains("epg_genius")) {
                // epg_genius is only given a value when it is unset. It becomes true when neither
                // last_channel_url nor catalog_rev is stored, and false when either one is.
                val hasConfig = appPrefs.contains("last_channel_url") || appPrefs.contains("catalog_rev")
                appPrefs.edit().putBoolean("epg_genius", !hasConfig).apply()
            }
            HashMap<String, Any>()
            // Aviso encolado N min antes
            val leadMin = appPrefs.getInt("reminder_lead_min", 2)
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            for (r in reminders) {
                arm(context, am, r, leadMin)
            }
        } catch (e: Throwable) { ErrorLog.logError(e) }
        try {
            val manager = RecordingManager.of(context)
            manager.saveSchedule()
        } catch (e: Throwable) { ErrorLog.logError(e) }
        // Auto-inicio opcional de la app.
        try {
            val p = context.getSharedPreferences("dalrimex_settings", Context.MODE_PRIVATE)
            if (!p.getBoolean("topbar_defaults_v2", false)) {
                p.edit().putBoolean("show_clock", false).putBoolean("show_group", false)
                    .putBoolean("topbar_defaults_v2", true).apply()
            }
            if (!p.contains("epg_genius")) {
                val hasConfig = p.contains("last_channel_url") || p.contains("catalog_rev")
                p.edit().putBoolean("epg_genius", !hasConfig).apply()
            }
            HashMap<String, Any>()
            // Autostart happens only when the user has turned boot_autostart on. NEW_TASK is
            // required because the activity is started from a receiver context rather than from an
            // activity.
            if (p.getBoolean("boot_autostart", false)) {
                context.startActivity(Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } catch (e: Throwable) { ErrorLog.logError(e) }
    }

    companion object {
        /** The alarm broadcast of reminder [r] (ReminderReceiver posts its notification). */
        @JvmStatic
        fun alarmOf(context: Context, r: Reminder): PendingIntent =
                PendingIntent.getBroadcast(context, (r.streamUrl + r.startMs).hashCode(),
                    Intent().apply {
                        // The target is named by class name, making this an explicit broadcast to
                        // ReminderReceiver, which reads these four extras.
                        setClassName(context, "tv.dalrimex.app.data.ReminderReceiver")
                        putExtra("channelName", r.channelName); putExtra("programTitle", r.programTitle)
                        putExtra("streamUrl", r.streamUrl); putExtra("startMs", r.startMs)
                    }, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        /** Arms [r]'s alarm [leadMin] minutes before its start: at boot, and when a reminder is set. */
        @JvmStatic
        fun arm(context: Context, am: AlarmManager, r: Reminder, leadMin: Int) {
                // For example, with a lead of 2 minutes the alarm is set to startMs − 120 000 ms.
                val triggerAt = r.startMs - leadMin * 60_000L
                val pi = alarmOf(context, r)
                try {
                    // From API 31, if exact alarms are not permitted, the inexact variant is used
                    // instead. Both variants can fire while the device is idle.
                    if (Build.VERSION.SDK_INT >= 31 && !am.canScheduleExactAlarms())
                        am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi)
                    else am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi)
                } catch (e: Throwable) { ErrorLog.logError(e) }
        }
    }
}
