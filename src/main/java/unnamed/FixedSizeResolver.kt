package unnamed

/** A size known in advance. */
class FixedSizeResolver(@JvmField val size: TargetSize) : SizeProvider {
    override suspend fun create(): TargetSize = size

    override fun equals(other: Any?): Boolean = other is FixedSizeResolver && other.size == size

    override fun hashCode(): Int = size.hashCode()
}
