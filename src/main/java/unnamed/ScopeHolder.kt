package unnamed

/** Something a collector waits on before it runs: awaitScope returns once the scope is ready. */
interface ScopeHolder {
    suspend fun awaitScope()
}
