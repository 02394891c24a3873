package unnamed

/** Orders list entries (kind 19: reminders by start time, then channel). */
class EntryComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as Reminder
        val second = b as Reminder
        return compareValuesBy(first, second, { it.startMs }, { it.channelName })
    }
}
