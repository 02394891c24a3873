package unnamed

/** A local list change not yet acknowledged by the sync server; [sequence] orders all changes. */
data class PendingListChange(val sequence: Long, val deleted: Boolean, val created: Boolean)
