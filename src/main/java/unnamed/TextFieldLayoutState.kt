package unnamed

/** Where a text field's text is laid out: its layout [node] and the [textLayout] of its text (both null before layout). */
class TextFieldLayoutState(@JvmField var node: LayoutNode?, @JvmField var textLayout: TextLayoutInfo?) {
    /** The node, once it is placed. */
    fun coordinates(): LayoutNode? = node?.takeIf { it.isPlaced() }
}
