package unnamed

import java.io.File

/** A subtitle file downloaded to [file], in [language], named [label]; [sizeBytes] when known. */
class SubtitleLoaded(
    @JvmField val file: File,
    @JvmField val language: String?,
    @JvmField val label: String,
    @JvmField val sizeBytes: Long?,
)
