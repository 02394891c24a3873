package unnamed

/** A one-component animation vector. */
data class Vector1(@JvmField var value: Float)
