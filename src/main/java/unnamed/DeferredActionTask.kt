package unnamed


/**
 * Espera el siguiente frame y luego entrega al callback los valores del
 * flujo del host, si existe.
 */
class DeferredActionTask(
    private val host: TextInputConnectionBridge,
    private val callback: ValueListener,
) {
    suspend fun run() {
        // Waits for one frame before asking for the session.
        withFrameMillis { }
        // Without a session, nothing is collected.
        val updates = host.currentSession() ?: return
        updates.collect(ListenerCollector(callback, 0))
    }
}
