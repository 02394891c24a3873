package unnamed

/** The text field scroller's name for [Orientation] (the axis a text field scrolls along). */
typealias GlowOrientation = Orientation
