/*
 * Runs owner.execute() once each time this unit runs.
 */
package unnamed

internal class SuspendedInvoke(
    private val owner: PendingAction,
) : suspendcodeunit2 {
    var state: Int = 0

    override suspend fun run() {
        owner.execute()
    }
}
