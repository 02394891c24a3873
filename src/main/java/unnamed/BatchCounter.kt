package unnamed

/** A count kept while a flow is collected. */
class BatchCounter {
    @JvmField var count: Int = 0
}
