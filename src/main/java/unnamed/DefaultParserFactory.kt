package unnamed

/** Makes the parser used when no multivariant playlist is known. */
interface DefaultParserFactory {
    fun newParser(): StreamParser
}
