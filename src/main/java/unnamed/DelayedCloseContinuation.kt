package unnamed

import kotlinx.coroutines.delay

/**
 * Espera 60 ms y llama a [gCerrar], ignorando cualquier fallo.
 */
suspend fun Frontera.cerrarafter() {
    // If the coroutine is cancelled during this delay, gCerrar is never called.
    delay(60)
    runCatching { gCerrar() }
}
