package unnamed

/** A callback for an optional action the caller did not give (kind 15: the detail screen's player build). */
class NoOpLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
