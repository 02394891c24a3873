package unnamed

/** A text selection from [start] to [end]; [handlesCrossed] when the start lies after the end. */
data class Selection(@JvmField val start: SelectionAnchor, @JvmField val end: SelectionAnchor, @JvmField val handlesCrossed: Boolean)
