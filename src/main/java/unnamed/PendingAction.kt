package unnamed

/** A pending suspending action, run by [execute]. */
interface PendingAction {
    suspend fun execute()
}
