package unnamed

/** The key an element is grouped and compared by. */
interface KeyExtractor {
    fun keyOf(element: Any?): Any?
}
