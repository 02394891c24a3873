package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.dalrimex.app.MainActivity

class UriImporter(
    private val activity: MainActivity,
    private val uri: Uri,
) {
    suspend fun importUri() {
        // Any failure, including in the auto backup, is swallowed here.
        runCatching {
            // The auto backup is made before the file is read; its path goes to JSON restores.
            val autoBackupFilePath = BackupRepository(activity).createAutoBackup()
            withContext(Dispatchers.IO) {
                val stream = activity.contentResolver.openInputStream(uri) ?: return@withContext
                val json = stream.readBytes().decodeToString()
                val type = "${activity.contentResolver.getType(uri).orEmpty()} ${uri.lastPathSegment.orEmpty()}".lowercase()
                // Binary is detected from the MIME type or file name, not from content.
                val isBinaryBackup = type.contains("octet-stream") || type.contains(".bin") || type.contains("zip")

                if (isBinaryBackup) {
                    restoreBackup(jsonContent = null, binaryBytes = json.encodeToByteArray())
                } else {
                    // JSON counts as a backup only with a "format" key and a v2 or v3 marker.
                    val isBackup = "\"format\"" in json && ("dalrimex_backup_v3" in json || "dalrimex_backup_v2" in json)
                    if (isBackup) {
                        restoreBackup(json, autoBackupFilePath = autoBackupFilePath)
                    } else {
                        builder().apply(json).build()
                    }
                }
            }
        }
    }
}
