package unnamed

/**
 * Outcome of a catalogue import: [Failed] with a reason code, [Ready] when the catalogue was
 * unchanged, [ReadyWithStats] with the number of rows written.
 */
interface RefreshResult {
    companion object {
        /** The spellings of the import job ([CatalogRefresher]). */
        fun Failed(reason: String): RefreshResult = unnamed.Failed(reason)

        val Unchanged: RefreshResult get() = Ready

        fun Success(rows: Int): RefreshResult = ReadyWithStats(rows)
    }
}
