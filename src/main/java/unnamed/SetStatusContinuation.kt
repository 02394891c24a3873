/*
 * Marks the id as pending, prepares the session and sends the status update, refreshes only on a
 * non-null result, then clears the pending mark.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

/**
 * Marca [itemId] como pendiente mientras se envía su cambio de estado.
 */
suspend fun MainViewModel.setStatus(itemId: String) {
    pendientesFlow.value = pendientes + itemId
    runCatching {
        prepararSesion()
        repositorio.actualizarEstado(itemId)
    }.onSuccess {
        if (it != null) refrescarTrasCambio(itemId)
    }.onFailure {
        if (it is CancellationException) {
            // Rethrowing skips the final removal below, so the id is cleared here first.
            pendientesFlow.value = pendientes - itemId
            throw it
        }
        Log.e("MainViewModel", "No se pudo actualizar el estado de $itemId", it)
    }
    pendientesFlow.value = pendientes - itemId
}
