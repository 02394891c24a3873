/*
 * Holds an overscroll glow colour and a draw padding, both fixed when an instance is built, and
 * gives the class value equality over those two fields.
 */
package unnamed

class OverscrollConfiguration {
    @JvmField val glowColor: Long = ColorConverter.toColor(0xFF666666L)
    @JvmField val drawPadding: PaddingValues = CoroutineBuilders.insetsOf(0f, 0f, 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OverscrollConfiguration
        return glowColor == other.glowColor && drawPadding == other.drawPadding
    }

    /**
     * Uses the same two fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String =
        "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
}
