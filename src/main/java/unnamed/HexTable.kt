package unnamed

/** Two lowercase hex digits per byte value, packed as (high digit shl 8) or low digit. */
object HexTable {
    private const val DIGITS = "0123456789abcdef"

    @JvmField
    val pairs: ShortArray = ShortArray(256) { ((DIGITS[it ushr 4].code shl 8) or DIGITS[it and 0xf].code).toShort() }
}
