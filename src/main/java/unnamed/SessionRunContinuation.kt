package unnamed

/**
 * Llama a [load] con 0 e ignora cualquier fallo.
 */
suspend fun SesionEstricta.run() {
    // Any failure from load(0) is swallowed, so callers never learn it failed.
    runCatching { load(0) }
}
