package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ejecuta la consulta de [lista] con [filtro] en el dispatcher de IO.
 */
suspend fun loadList(
    lista: List<*>, filtro: String
): List<WatchlistItem>? = withContext(Dispatchers.IO) {
    // blockStatus runs on the IO dispatcher, not the caller's thread.
    blockStatus(lista, filtro)
}
