package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/** Writes the current state into the app's automatic backup file and returns its path. */
suspend fun BackupManager.createAutoBackup(): String {
    val file = File((target as Context).filesDir, "auto_backup.json")
    file.writeText(exportBackup())
    return file.absolutePath
}

/** The settings backup's documents: the export written into a document the user created. */
object BackupFiles {
    /** Writes the export of [context]'s settings into the document at [uri] (in the background). */
    @JvmStatic
    fun writeTo(context: Context, uri: Uri): Job = CoroutineScope(Dispatchers.IO).launch {
        runCatching {
            val json = BackupManager(context).exportBackup()
            context.contentResolver.openOutputStream(uri)?.use { it.write(json.toByteArray()) }
        }.onFailure { ErrorLog.logError(it) }
    }
}
