package unnamed

import android.app.AlarmManager
import android.content.Context
import tv.dalrimex.app.data.BootReceiver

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

    /** Stops [reminder]'s alarm. */
    fun cancel(reminder: Reminder) {
        val alarms = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarms.cancel(BootReceiver.alarmOf(appContext, reminder))
    }

    /** Sets [reminder]'s alarm again for the current lead time (as BootReceiver arms it at boot). */
    fun reschedule(reminder: Reminder) {
        val alarms = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        BootReceiver.arm(appContext, alarms, reminder, leadMinutes)
    }
}
