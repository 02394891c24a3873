package unnamed

import java.text.SimpleDateFormat

/**
 * The reminders screen's list (kind 2): how long before a programme to be reminded ([quickOptions]
 * minutes, the current one marked), then each pending reminder (programme, channel and start by
 * [formatter]); choosing a reminder cancels it.
 */
class TimeSettingsContent(
    private val entries: MutableState<*>,
    private val formatter: SimpleDateFormat,
    private val store: ReminderStore,
    private val timing: TimePreferences,
    private val viewModel: MainViewModel,
    private val settings: SettingsStore,
    private val quickOptions: List<Int>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        val lead = timing.leadMinutes
        quickOptions.forEachIndexed { index, minutes ->
            SettingsComponents.addOption(list, index, "Avisar $minutes min antes", null, minutes == lead) {
                timing.leadMinutes = minutes
                // Pending reminders fire at the new lead time from now on.
                for (reminder in store.entries()) timing.reschedule(reminder)
                viewModel.updateSettings { Unit }
                Unit
            }
        }
        @Suppress("UNCHECKED_CAST")
        val reminders = entries.value as List<Reminder>
        reminders.forEachIndexed { index, reminder ->
            val title = reminder.programTitle.ifEmpty { reminder.channelName }
            val subtitle = reminder.channelName + " · " + formatter.format(reminder.startMs)
            SettingsComponents.addOption(list, quickOptions.size + index, title, subtitle, false) {
                timing.cancel(reminder)
                store.remove(reminder)
                (entries as MutableState<Any?>).value = store.entries().sortedWith(EntryComparator(19))
                Unit
            }
        }
        return Unit
    }
}
