package unnamed

/**
 * Marca [itemId] como pendiente mientras se envía su cambio de estado.
 */
suspend fun MainViewModel.setStatus(itemId: String) {
    pendientesFlow.value = pendientes + itemId
    runCatching {
        prepararSesion()
        repositorio.actualizarEstado(itemId)
    }.onSuccess {
        // Refreshes only when actualizarEstado succeeded and returned non-null.
        if (it != null) refrescarTrasCambio(itemId)
    }
    // Runs whether the update succeeded or failed.
    pendientesFlow.value = pendientes - itemId
}
