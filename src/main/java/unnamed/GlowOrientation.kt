package unnamed

/** The axis a text field scrolls along. */
enum class GlowOrientation { Vertical, Horizontal }
