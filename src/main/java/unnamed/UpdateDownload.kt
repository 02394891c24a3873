package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.io.File
import java.io.IOException
import okhttp3.Request
import tv.dalrimex.app.R

/**
 * Downloads [url] into the cache's "updates" folder as [fileName], telling [progress] the share
 * received (0..1) when the size is known. Runs on the caller's (IO) thread.
 */
fun downloadFileFunction(application: Application, url: String, progress: (Float) -> Unit, fileName: String): File {
    val directory = File(application.cacheDir, "updates")
    directory.mkdirs()
    val file = File(directory, fileName)
    val request = Request.Builder().url(url).build()
    HttpSupport.defaultClient().newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            throw IOException("HTTP ${response.code}")
        }
        val body = response.body!!
        val total = body.contentLength()
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(65536)
                var received = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    received += read
                    if (total > 0) progress(received.toFloat() / total)
                }
            }
        }
    }
    return file
}

/**
 * Hands a downloaded package to the installer once [InstallHelper.verify] accepts it; an install
 * that fails later is shown as a message.
 */
fun openFileFunction(application: Application, file: File) {
    InstallHelper.verify(application, file)
    InstallSession.install(application, file) { message ->
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(application, application.getString(R.string.update_install_failed_fmt, message), Toast.LENGTH_LONG).show()
        }
    }
}
