package unnamed

import java.util.Locale

/** Keys that identify a channel across catalogue refreshes, when its generated id may change. */
object ChannelKeys {
    /** "id:<tvg-id>" when the entry has a tvg-id, else "name:<name>", both lower-cased with blanks collapsed. */
    @JvmStatic
    fun stableKey(tvgId: String?, name: String): String {
        val id = tvgId?.trim()
        return if (!id.isNullOrEmpty()) "id:" + fold(id) else "name:" + fold(name)
    }

    private fun fold(text: String): String = text.trim().lowercase(Locale.ROOT).replace(Regex("\\s+"), " ")
}
