/*
 * Refreshes one playlist's catalog by writing staging rows and then swapping them in inside a
 * database transaction. If a signature was stored earlier for the same connection, the source is
 * first downloaded to a per-playlist cache directory and its signature is compared. Equal
 * signatures only mark the playlist refreshed. Different ones switch to file mode, which parses
 * the downloaded files and, for xtream, limits ingestion to the sections that changed. Without a
 * usable signature, the source is streamed directly and a signature is computed while parsing.
 * Every batch passes through one sink that writes staging rows, counts and progress.
 */
package unnamed

import android.util.Log
import unnamed.MiscHelpers.describeError
import unnamed.withTransaction
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * Each instance serves a single refresh of one playlist, and startTime is passed along with every
 * progress update.
 */
class CatalogRefresher(
    private val playlist: PlaylistEntity,
    private val repositoryRef: CatalogRefresher2,
    private val forceFull: Boolean,
    private val startTime: Long,
) {
    /**
     * Dispara la secuencia completa de actualización del catálogo.
     *
     * Devuelve:
     *  - Unchanged    → catálogo sin cambios (skip)
     *  - Success(n)   → filas escritas
     *  - Failed(msg)  → error; "deleted" si la lista ya no existe, "empty" si no llegó nada
     */
    suspend fun refresh(): RefreshResult {
        // Only xtream playlists get credentials, and each later `credentials!!` sits on an
        // xtream-only branch.
        val credentials = if (playlist.type == "xtream") {
            UrlBuilder(playlist.url, playlist.username, playlist.password)
        } else {
            null
        }
        if (credentials != null) {
            // A non-null account error ends the refresh before any files or staging rows are
            // touched.
            val accountError = repositoryRef.checkXtreamAccount(playlist)
            if (accountError != null) {
                return RefreshResult.Failed(accountError)
            }
        }

        // Every character that is not a letter, digit, underscore or hyphen becomes "_", so id
        // "a/b c" gives the directory "a_b_c".
        val workDir = File(repositoryRef.cacheDir, Regex("[^A-Za-z0-9_-]").replace(playlist.id, "_"))

        // Huella guardada: "connection-v1|<conexión>|<huella>", sólo válida para la misma conexión
        val stored = playlist.catalogSignature
        // With forceFull the stored value is ignored, so the comparison step is skipped and a full
        // direct ingest runs.
        val storedParts = if (!forceFull && stored != null) stored.split('|') else null
        val previousSignature = if (storedParts != null && storedParts.size == 3 &&
            storedParts[0] == "connection-v1" && storedParts[1] == connectionKey(playlist)
        ) {
            // If the connection key itself contains '|', the split yields more than three parts
            // and no previous signature is used. A blank third part also counts as none.
            storedParts[2].takeUnless { it.isBlank() }
        } else {
            null
        }

        var fileMode = false
        var changedSections: Set<Int>? = null
        var newSignature: String? = null
        var changedTypes: List<String>? = null
        if (previousSignature != null) {
            // The directory is emptied first so leftover files from an earlier run are never
            // parsed.
            runCatching { workDir.deleteRecursively() }
            workDir.mkdirs()
            val probe = runCatching {
                when (playlist.type) {
                    "m3u" -> repositoryRef.m3uSource.downloadToFile(
                        playlist.url,
                        playlist.userAgent,
                        File(workDir, "list.m3u"),
                    )
                    "xtream" -> {
                        repositoryRef.xtreamClient.downloadToDir(credentials!!, playlist.userAgent, workDir)
                        // For xtream, the probe signature is the section hashes joined by commas
                        // after the download.
                        repositoryRef.xtreamClient.sectionHashes().joinToString(",")
                    }
                    else -> null
                }
            }
            newSignature = probe.getOrNull()
            // A null signature comes either from a thrown exception or from an unknown type. The
            // unknown type has no exception, which yields "error:desconocido".
            if (newSignature == null) {
                runCatching { workDir.deleteRecursively() }
                val error = probe.exceptionOrNull()
                return RefreshResult.Failed(error?.let { describeError(it) } ?: "error:desconocido")
            }
            if (playlist.type == "m3u") {
                val content = runCatching {
                    // A read failure becomes empty content, which is left to validateM3u to
                    // reject.
                    String(FileInputStream(File(workDir, "list.m3u")).use { it.readBytes() }, Charsets.UTF_8)
                }.getOrDefault("")
                val contentError = validateM3u(content)
                if (contentError != null) {
                    runCatching { workDir.deleteRecursively() }
                    return RefreshResult.Failed(contentError)
                }
            }
            // When signatures match, nothing is ingested. The transaction only marks the playlist
            // refreshed, and a false result means the playlist was deleted in the meantime.
            if (newSignature == previousSignature) {
                Log.i(
                    "CatalogRefresh",
                    "comparación ${playlist.name}: SIN CAMBIOS (huella ${newSignature.take(12)})",
                )
                runCatching { workDir.deleteRecursively() }
                val stillExists = repositoryRef.database.withTransaction {
                    repositoryRef.markRefreshed(playlist)
                }
                if (!stillExists) {
                    return RefreshResult.Failed("deleted")
                }
                return RefreshResult.Unchanged
            }
            if (playlist.type == "xtream") {
                // Secciones cuya huella cambió; null si hay que re-ingerir todo
                val oldParts = previousSignature.split(',')
                val newParts = newSignature.split(',')
                // Hashes are compared by position, so old "a,b,c,d,e,f" against new "a,x,c,d,e,y"
                // gives {1, 5}. A count other than six, or an index missing from SECTION_TYPES,
                // yields null, which means a full re-ingest.
                changedSections = if (oldParts.size == 6 && newParts.size == 6) {
                    newParts.indices.filter { oldParts[it] != newParts[it] }.toSet()
                        .takeIf { sections -> sections.all { it in XtreamClient.SECTION_TYPES } }
                } else {
                    null
                }
                // A null changedTypes means everything is replaced. Otherwise it names the section
                // types handed to commitStaging.
                changedTypes = changedSections?.mapNotNull { XtreamClient.SECTION_TYPES[it] }
            }
            Log.i(
                "CatalogRefresh",
                "comparación ${playlist.name}: cambió → re-ingesta ${changedTypes ?: "COMPLETA"}",
            )
            // File mode makes the later parsing read the downloaded files instead of the network
            // and skip the digest.
            fileMode = true
        }

        // Staging is cleared before the first batch so that rows left from an earlier run are
        // never committed.
        repositoryRef.stagingDao.clearStaging()

        var rows = 0
        val counts = CatalogCounts()
        var lastProgressAt = 0L
        repositoryRef.updateProgress(playlist, startTime, RefreshStatus.PROCESSING)
        var epgUrl: String? = null
        // The digest exists only in direct mode, because in file mode the signature is already
        // known.
        val digest = if (fileMode) null else MessageDigest.getInstance("SHA-256")
        var directSignature: String? = null
        var dbNanos = 0L
        val ingestStart = System.nanoTime()
        // lastProgressAt is fed back from reportProgress on each batch, which lets it decide when
        // to report again. dbNanos sums only the staging-insert time.
        val sink: suspend (CatalogBatch) -> Unit = { batch ->
            val batchStart = System.nanoTime()
            rows += repositoryRef.insertStaging(batch, counts)
            dbNanos += System.nanoTime() - batchStart
            lastProgressAt = repositoryRef.reportProgress(playlist, startTime, counts, rows, lastProgressAt)
        }
        val ingest = runCatching {
            when (playlist.type) {
                "m3u" -> epgUrl = if (fileMode) {
                    // The second element of the parse result is the EPG URL that the M3U branch
                    // may store after the swap.
                    repositoryRef.m3uSource.parseFile(File(workDir, "list.m3u"), playlist.url, sink).second
                } else {
                    repositoryRef.m3uSource.streamParse(playlist.url, playlist.userAgent, digest, sink).second
                }
                "xtream" -> if (fileMode) {
                    repositoryRef.xtreamClient.ingestFromDir(credentials!!, changedSections, workDir, 4000, sink)
                } else {
                    repositoryRef.xtreamClient.ingest(credentials!!, playlist.userAgent, 4000, sink, digest)
                }
            }
            // For m3u the signature is the hex SHA-256 of the streamed content. For xtream it
            // comes from sectionHashes and is kept only when there are exactly six, so a later
            // comparison can split it per section.
            directSignature = if (digest != null) {
                if (playlist.type != "xtream") {
                    digest.digest().toHex()
                } else {
                    repositoryRef.xtreamClient.sectionHashes().takeIf { it.size == 6 }?.joinToString(",")
                }
            } else {
                null
            }
        }

        // The cache directory is removed whatever the ingest outcome.
        runCatching { workDir.deleteRecursively() }
        val elapsedMs = (System.nanoTime() - ingestStart) / 1000000
        val logSignature = if (fileMode) newSignature else directSignature
        Log.i(
            "CatalogRefresh",
            "ingesta ${playlist.name}: $rows filas en $elapsedMs ms (BD ${dbNanos / 1000000} ms, modo=" +
                (if (fileMode) "fichero" else "directo") + ", huella=${logSignature?.take(12)}" +
                ", tipos=${changedTypes ?: "todos"})",
        )

        val stillExists = repositoryRef.playlistDao.getById(playlist.id) != null
        // Zero rows still commit when changedTypes is set, since a partial xtream ingest may
        // legitimately replace changed sections with nothing. A full ingest with zero rows falls
        // through to "empty".
        if (ingest.isSuccess && (rows != 0 || changedTypes != null) && stillExists) {
            repositoryRef.updateProgress(
                playlist,
                startTime,
                RefreshStatus.SAVING,
                ProgressCounts(counts.live, counts.movies, counts.series),
                rows,
            )
            val swapStart = System.nanoTime()
            val finalSignature = if (fileMode) newSignature else directSignature
            // A missing or blank signature stores null, so the next refresh runs in direct mode.
            val signatureToStore = finalSignature?.takeUnless { it.isBlank() }
                ?.let { "connection-v1|${connectionKey(playlist)}|$it" }
            val rowCount = rows
            val types = changedTypes
            // A false result from commitStaging is reported as "deleted".
            val swapped = repositoryRef.database.withTransaction {
                repositoryRef.commitStaging(playlist, rowCount, types, signatureToStore)
            }
            if (!swapped) {
                return RefreshResult.Failed("deleted")
            }
            val swapMs = (System.nanoTime() - swapStart) / 1000000
            val checkpointStart = System.nanoTime()
            // The checkpoint runs after the swap and is timed separately from it.
            repositoryRef.checkpoint()
            Log.i(
                "CatalogRefresh",
                "swap ${playlist.name}: $swapMs ms, checkpoint ${(System.nanoTime() - checkpointStart) / 1000000}" +
                    " ms, ${repositoryRef.memorySummary()}",
            )
            // Si la lista no tenía EPG propia, se guarda la que anunciaba la cabecera M3U
            if (playlist.type == "m3u") {
                val currentEpg = playlist.epgUrl
                // The header EPG only fills a missing value and never overwrites one already set.
                if (currentEpg == null || currentEpg.isBlank()) {
                    val parsedEpg = epgUrl
                    if (parsedEpg != null && !parsedEpg.isBlank()) {
                        repositoryRef.playlistDao.updateEpgUrl(parsedEpg, playlist.id)
                    }
                }
            }
            return RefreshResult.Success(rows)
        }

        // Errors while clearing staging are swallowed so that the failure reason below is the one
        // returned.
        runCatching { repositoryRef.stagingDao.clearStaging() }
        // The reasons are checked in this order: a deleted playlist, then an ingest exception,
        // then "empty" for a successful ingest that produced nothing to commit.
        return RefreshResult.Failed(
            if (!stillExists) {
                "deleted"
            } else if (ingest.isFailure) {
                describeError(ingest.exceptionOrNull())
            } else {
                "empty"
            },
        )
    }
}
