/*
 * Calls source.l0, then hands sink a fresh ChunkBuffer followed by a ChunkHolder wrapping that
 * same buffer.
 */
package unnamed

class PipelineRun(
    val source: gG0,
    val timeoutMs: Long,
    val sink: fd0) {

    suspend inline fun run() {
        source.l0()
        val chunk = ChunkBuffer()
        val holder = ChunkHolder(chunk)
        sink.a(chunk)
        sink.a(holder)
    }
}
