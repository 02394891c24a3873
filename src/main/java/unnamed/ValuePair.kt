package unnamed

/** Two values: a parser and the stream keys it is filtered to, or a response's headers and its session description. */
class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?) : StreamParser
