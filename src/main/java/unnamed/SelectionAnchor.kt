package unnamed

/** One end of a text selection: the [offset] in the selectable [selectableId], with the bidi [direction] there. */
data class SelectionAnchor(@JvmField val direction: LayoutDirection, @JvmField val offset: Int, @JvmField val selectableId: Long)
