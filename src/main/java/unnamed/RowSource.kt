package unnamed

/**
 * The channel index as the lists walk it: its groups in order, each with the row ids of its
 * channels and the position of its first channel in the whole list.
 */
class RowSource(
    @JvmField val version: Int,
    @JvmField val groups: List<RowGroup>,
    @JvmField val showsHeaders: Boolean,
) {
    /** One group: its name, the row ids of its channels and the position of the first one. */
    class RowGroup(@JvmField val key: String, @JvmField val ids: LongArray, @JvmField val offset: Int)

    val size: Int get() = groups.sumOf { it.ids.size }

    /** The row id at [index] of the whole list, null past its end. */
    fun idAt(index: Int): Long? {
        for (group in groups) {
            if (index >= group.offset && index < group.offset + group.ids.size) return group.ids[index - group.offset]
        }
        return null
    }

    companion object {
        @JvmField
        val EMPTY = RowSource(0, emptyList(), false)

        /** The groups of [index] with their channels in index order. */
        @JvmStatic
        fun of(index: ChannelIndex, showsHeaders: Boolean): RowSource {
            var offset = 0
            val groups = index.grupoNames.indices.map { g ->
                val ids = LongArray(index.listaCanal[g].size) { index.grupoListas[index.listaCanal[g][it]] }
                RowGroup(index.grupoNames[g], ids, offset).also { offset += ids.size }
            }
            return RowSource(index.version, groups, showsHeaders)
        }
    }
}
