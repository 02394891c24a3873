package unnamed

import android.content.Context
import android.content.pm.PackageManager
import java.io.File
import java.io.IOException

/** Checks a downloaded package before it goes to the installer: it must be a newer version of this app. */
object InstallHelper {
    @JvmField
    val holder = this

    @JvmStatic
    fun verify(context: Context, apk: File) {
        val archive = context.packageManager.getPackageArchiveInfo(apk.path, 0)
            ?: throw IOException("no es un paquete de Android")
        val installed = context.packageManager.getPackageInfo(context.packageName, 0)
        if (archive.packageName != context.packageName) {
            throw IOException("el paquete es de otra aplicación: ${archive.packageName}")
        }
        @Suppress("DEPRECATION")
        if (archive.versionCode <= installed.versionCode) {
            throw IOException("la versión ${archive.versionName} no es más nueva que la instalada")
        }
    }
}
