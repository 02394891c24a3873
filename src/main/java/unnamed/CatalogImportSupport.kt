package unnamed

import java.security.MessageDigest

/** The refresh pipeline's names for the progress phase and counts of [CatalogRefresher2]. */
typealias RefreshStatus = RefreshState
typealias ProgressCounts = RefreshCounts

/** One batch of parsed entries on its way into channels_staging. */
typealias CatalogBatch = List<Channel>

/** Lower-case hex of the bytes (digests in catalogue signatures). */
fun ByteArray.toHex(): String {
    val out = StringBuilder(size * 2)
    for (b in this) {
        val v = b.toInt() and 0xff
        out.append("0123456789abcdef"[v ushr 4]).append("0123456789abcdef"[v and 0xf])
    }
    return out.toString()
}

/**
 * The connection part of a stored catalogue signature: a hash of type, URL and credentials, so a
 * signature only counts for the connection it was taken from. Never contains '|'.
 */
fun connectionKey(playlist: PlaylistEntity): String {
    val text = playlist.type + "\n" + playlist.url + "\n" + (playlist.username ?: "") + "\n" + (playlist.password ?: "")
    return MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).toHex().take(16)
}

/**
 * Checks a downloaded M3U before its signature is compared: null when it looks like a playlist,
 * "blocked"/"html" for a web page, else "empty" (as a list whose reading finds no entries: the
 * codes ConnectionScreens.errorMessage has a text for).
 */
fun validateM3u(content: String): String? {
    if (content.isBlank()) return "empty"
    MiscHelpers.detectBlockedPage(content)?.let { return it }
    val head = content.take(65536)
    return if (head.contains("#EXTM3U", ignoreCase = true) || head.contains("#EXTINF", ignoreCase = true)) null else "empty"
}
