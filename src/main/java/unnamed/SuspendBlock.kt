package unnamed

/** A suspending block given one untyped result. */
interface SuspendBlock {
    suspend fun invoke(result: Any?)
}
