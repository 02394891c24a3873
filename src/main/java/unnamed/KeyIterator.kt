package unnamed

/**
 * Recorre los grupos de 8 ranuras de la tabla; un byte de control por
 * debajo de 0x80 marca una ranura ocupada, cuyo elemento se entrega.
 */
fun keyIterator(view: HashTableView): Iterator<Any?> = iterator {
    val table = view.table as HashTable
    val elements = table.elements
    val metadata = table.metadata
    // The final metadata word is never scanned as a group; fewer than two words yield nothing.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return@iterator

    for (i in 0..lastIndex) {
        var slot = metadata[i]
        // el grupo tiene alguna ranura ocupada
        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // Every group scans 8 slots except the one at lastIndex, which scans 7: 0.inv() is -1,
            // and -1 ushr 31 is 1.
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                if ((slot and 0xFFL) < 0x80L) {
                    yield(elements[(i shl 3) + j])
                }
                slot = slot shr 8
            }
            if (bitCount != 8) return@iterator
        }
    }
}
