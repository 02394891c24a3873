package unnamed

/** A boxed integer offset: x in the high 32 bits and y in the low 32 bits. */
data class PackedIntOffset(@JvmField val packedValue: Long)
