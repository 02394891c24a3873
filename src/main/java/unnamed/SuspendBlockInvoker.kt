package unnamed

/**
 * Accepts an untyped result and runs the parameterless handle.
 */
class SuspendBlockInvoker : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // The value type is Nothing?, so only null can arrive here.
        if (result != null) throw ClassCastException()
        handle()
    }

    suspend fun handle() {
    }
}
