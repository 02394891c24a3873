package unnamed

/** A two-component animation vector. */
data class Vector2(@JvmField var v1: Float, @JvmField var v2: Float)
