package unnamed

/** The app theme as the Kotlin UI files read it: the theme provided to the composition being composed. */
object MaterialTheme {
    val typography: ThemeColors
        get() = Composer.active?.consume(LocalTheme.key) as? ThemeColors ?: ThemeColors.DEFAULT
}
