/*
 * Negates both halves of a packed offset when delta is inverted, then passes the result to the
 * host's offset consumer with false.
 */
package unnamed

@Suppress("DEPRECATION")
internal suspend fun flingStepCoroutine(delta: SignedOffset, host: EmitHost) {
    val sign = if (delta.inverted) -1.0f else 1.0f
    val consumer = host.offsetConsumer
    val packed = delta.packedOffset
    // Unpack the two floats, flip them when inverted and pack them again.
    val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
    val y = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFF).toInt())
    val xBits = java.lang.Float.floatToRawIntBits(x * sign)
    val yBits = java.lang.Float.floatToRawIntBits(sign * y)
    // y is masked to 32 bits so that a negative y's sign extension cannot overwrite x in the high
    // half.
    val scaled = (xBits.toLong() shl 32) or (yBits.toLong() and 0xFFFFFFFF)
    consumer.consume(scaled, false)
}
