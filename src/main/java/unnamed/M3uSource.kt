package unnamed

import kotlinx.coroutines.runBlocking
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStream
import java.security.DigestInputStream
import java.security.MessageDigest

/**
 * The M3U side of a catalogue refresh: downloads a list (with its SHA-256) and feeds the entries
 * that [EpgImporter.readEntries] parses to the staging sink in batches.
 */
class M3uSource(private val client: StreamApiClient, private val reader: EpgImporter) {

    /** Saves the list into [file] and returns the hex SHA-256 of its bytes. */
    fun downloadToFile(url: String, userAgent: String?, file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        client.openStream(url, userAgent).use { input ->
            file.outputStream().use { out -> DigestInputStream(input, digest).copyTo(out, 65536) }
        }
        return digest.digest().toHex()
    }

    /** Parses a downloaded list; returns (entries, x-tvg-url of the header). */
    suspend fun parseFile(file: File, url: String, sink: suspend (CatalogBatch) -> Unit): Pair<Int, String?> =
        file.inputStream().use { parse(it, url, sink) }

    /** Downloads and parses in one pass; [digest], when given, sees every byte read. */
    suspend fun streamParse(url: String, userAgent: String?, digest: MessageDigest?, sink: suspend (CatalogBatch) -> Unit): Pair<Int, String?> =
        client.openStream(url, userAgent).use { input ->
            parse(if (digest != null) DigestInputStream(input, digest) else input, url, sink)
        }

    private fun parse(input: InputStream, name: String, sink: suspend (CatalogBatch) -> Unit): Pair<Int, String?> {
        // The parser calls back synchronously on this (IO) thread; each batch is stored before
        // parsing goes on, so memory stays bounded by one batch.
        val result = reader.readEntries(BufferedInputStream(input, 65536), name.substringBefore('?')) { batch ->
            runBlocking { sink(ArrayList(batch)) }
        }
        return Pair(result.first, result.second)
    }
}
