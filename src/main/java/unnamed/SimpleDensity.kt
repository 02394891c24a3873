package unnamed

/** A fixed density: pixels per dp and the font scale. */
data class SimpleDensity(private val densityValue: Float, private val fontScaleValue: Float) : Density {
    override fun getDensity(): Float = densityValue

    override fun getFontScale(): Float = fontScaleValue
}
