package unnamed

/** A boxed dp offset: x in the high 32 bits and y in the low 32 bits, both as float bits. */
data class PackedPosition(@JvmField val packedValue: Long)
