package unnamed

/** lazy(mode, initializer) for callers that hold the initializer as a function object and read it with getValue(). */
object LazyFactory {
    @JvmStatic
    fun lazyOf(mode: LazyThreadSafetyMode, initializer: () -> Any?): LazyCell = LazyCell(lazy(mode, initializer))
}
