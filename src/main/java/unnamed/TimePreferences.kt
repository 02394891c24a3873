package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * The reminders' timing: how many minutes before a programme its reminder fires
 * ("reminder_lead_min" in the settings), and the alarms that fire them (as BootReceiver sets them).
 */
class TimePreferences(context: Context) {
    private val appContext = context.applicationContext
    private val prefs = appContext.getSharedPreferences("dalrimex_settings", Context.MODE_PRIVATE)

    var leadMinutes: Int
        get() = prefs.getInt("reminder_lead_min", 2)
        set(value) {
            prefs.edit().putInt("reminder_lead_min", value).apply()
        }

    /** The alarm of [reminder]: same request code, extras and flags as the one BootReceiver sets. */
    private fun alarmOf(reminder: Reminder): PendingIntent =
        PendingIntent.getBroadcast(appContext, (reminder.streamUrl + reminder.startMs).hashCode(),
            Intent().apply {
                setClassName(appContext, "tv.dalrimex.app.data.ReminderReceiver")
                putExtra("channelName", reminder.channelName)
                putExtra("programTitle", reminder.programTitle)
                putExtra("streamUrl", reminder.streamUrl)
                putExtra("startMs", reminder.startMs)
            }, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /** Stops [reminder]'s alarm. */
    fun cancel(reminder: Reminder) {
        val alarms = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarms.cancel(alarmOf(reminder))
    }

    /** Sets [reminder]'s alarm again for the current lead time. */
    fun reschedule(reminder: Reminder) {
        val alarms = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val triggerAt = reminder.startMs - leadMinutes * 60_000L
        try {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, alarmOf(reminder))
        } catch (e: Throwable) {
            ErrorLog.logError(e)
        }
    }
}
