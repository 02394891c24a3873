/*
 * Wraps the action in a CallbackTask and schedules it on the given scheduler.
 */
package unnamed

internal suspend fun ScheduledTaskContinuation(scheduler: Scheduler, action: ActionCallback) {
    val task = CallbackTask(action, 1)
    Scheduling.schedule(scheduler, null, null, task, 7)
}
