package unnamed

/** Packed text ranges (start in the high 32 bits, end in the low 32 bits). */
object TextRangeValues {
    @JvmField
    val zero: Long = 0L

    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
