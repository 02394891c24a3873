package unnamed

import android.util.Log

/** Libera espacio del EPG en disco y registra los MB recuperados. */
internal suspend fun MainViewModel.EpgDiskReclaimer() {
    // A failed purge counts as zero and logs nothing.
    val liberado = runCatching { epgRepository.purgeGeneration() }.getOrDefault(0L)
    // Integer division truncates, so 1_572_864 bytes logs as 1 MB.
    if (liberado > 0) Log.i("EpgDisk", "Recuperados ${liberado / 1_048_576} MB del disco (EPG sobredimensionado)")
}
