package unnamed

/** A boxed size: width in the high 32 bits and height in the low 32 bits, both as float bits. */
data class PackedSize(@JvmField val packedValue: Long)
