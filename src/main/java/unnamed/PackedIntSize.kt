package unnamed

/** A boxed integer size: width in the high 32 bits and height in the low 32 bits. */
data class PackedIntSize(@JvmField val packedValue: Long)
