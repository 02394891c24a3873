package unnamed

/** A value computed on its first read (by [lazy]'s rules) and kept. */
class LazyCell(private val lazy: Lazy<Any?>) {
    fun getValue(): Any? = lazy.value

    fun isInitialized(): Boolean = lazy.isInitialized()
}
