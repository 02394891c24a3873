package unnamed

/**
 * A coroutine body written as a class: its owner runs [run] once in a coroutine. Implementations
 * return Unit or, where the owner reads one, a result.
 */
interface suspendcodeunit2 {
    suspend fun run(): Any?
}
