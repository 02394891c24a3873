package unnamed

// Yields the explicit values first, then base + bit index for every set bit of the low and high words
public suspend fun SequenceScope<Long>.BitmaskFlowCollector(sourceFlow: Provider) {
    val list = sourceFlow.values
    if (list != null) list.forEach { yield(it) }
    if (sourceFlow.lowBits != 0L) {
        for (i in 0..63) {
            // Bit i of lowBits yields baseValue + i. For example, base 100 and bits 0b101 yield
            // 100 and 102. Duplicates of the explicit values are not removed.
            if ((sourceFlow.lowBits and 1L.shl(i)) != 0L) yield(sourceFlow.baseValue + i)
        }
    }
    if (sourceFlow.highBits != 0L) {
        for (i in 0..63) {
            // Bit i of highBits yields baseValue + 64 + i, which continues the low word's range.
            if ((sourceFlow.highBits and 1L.shl(i)) != 0L) yield(sourceFlow.baseValue + i + 64)
        }
    }
}
