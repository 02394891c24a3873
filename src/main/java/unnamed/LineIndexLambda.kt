package unnamed

/** The line of [offset] in [info]'s text (kind 2: a handle's current line, computed lazily). */
class LineIndexLambda(private val offset: Int, @JvmField val kind: Int, private val info: SelectableInfo) : () -> Any? {
    override fun invoke(): Any? = info.textLayout.paragraphs.lineOf(offset)
}
