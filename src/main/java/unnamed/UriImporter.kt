package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModelProvider
import java.io.File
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
            val autoBackupFilePath = BackupManager(activity).createAutoBackup()
            withContext(Dispatchers.IO) {
                val stream = activity.contentResolver.openInputStream(uri) ?: return@withContext
                val json = stream.use { it.readBytes() }.decodeToString()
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

    /**
     * Restores a backup: its JSON text, or the bytes of a file typed as binary (read as that JSON).
     * When a JSON restore fails part-way, the automatic backup made just before puts the old state back.
     */
    private suspend fun restoreBackup(jsonContent: String?, binaryBytes: ByteArray? = null, autoBackupFilePath: String? = null): Boolean {
        val repository = BackupManager(activity)
        val restored = repository.restoreBackup(jsonContent ?: binaryBytes?.decodeToString() ?: return false)
        if (!restored && autoBackupFilePath != null) {
            repository.restoreBackup(File(autoBackupFilePath).readText())
        }
        return restored
    }

    /** A document that is not a backup is an M3U list: it is kept in the app's files and imported as a playlist. */
    private fun builder() = M3uFileImport(activity)

    class M3uFileImport(private val activity: MainActivity) {
        private var file: File? = null

        fun apply(text: String): M3uFileImport {
            file = File(activity.filesDir, "imports/${text.hashCode()}.m3u").also {
                it.parentFile?.mkdirs()
                it.writeText(text)
            }
            return this
        }

        fun build() {
            val url = Uri.fromFile(file ?: return).toString()
            activity.runOnUiThread {
                ViewModelProvider(activity)[MainViewModel::class.java].importSetupSource(SetupSource.M3U, "", "", "", url)
            }
        }
    }
}
