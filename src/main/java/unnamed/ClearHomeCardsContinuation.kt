package unnamed

import android.content.ContentUris
import android.util.Log
import kotlinx.coroutines.sync.withLock
import java.io.File

/**
 * Borra todas las filas de "seguir viendo" y los archivos de las tarjetas de inicio.
 * Los fallos solo se registran en el log.
 */
suspend fun TvPreviewRepository.clearHomeCards(): Result<Unit> = pendingLock.withLock {
    // All work runs while holding pendingLock, so it never overlaps other holders of that lock.
    runCatching<Unit> {
        // Only the first value of each pair is used, as the row id.
        for ((id, _) in queryChannelMap().values as Collection<Pair<Long, Boolean>>) {
            application.getContentResolver().delete(
                ContentUris.withAppendedId(WatchNextContract.watchNextUri, id),
                null, null
            )
        }
        // Borra los archivos cuyo nombre empieza por "v".
        val dir = File(application.getFilesDir(), "home_cards").apply { mkdirs() }
        // Only names starting with "v" are deleted; a null listFiles() deletes nothing.
        dir.listFiles()?.forEach { if (it.name.startsWith("v")) it.delete() }
    }.onFailure { Log.w("HomeScreen", "seguir viendo: no se pudo vaciar", it) }
}
