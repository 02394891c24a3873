package unnamed

/** A boxed dp length (the runtime passes dp as plain floats; this is the boxed form a converter hands over). */
data class DimensionValue(@JvmField val value: Float)
