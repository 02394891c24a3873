package unnamed

/**
 * Busca el canal de [itemId] y, si existe, lo entrega a [destino].
 */
suspend fun MainViewModel.canalFresh(itemId: ItemRowData, destino: (Channel) -> Unit) {
    // When no channel matches itemId, destino is never called.
    channelRepository.loadProgram(itemId)?.let(destino)
}
