package unnamed

import android.net.Uri

/** A playable track of a session: its media section and the URI its data is set up at. */
class StreamTrack(headers: ResponseHeaders, @JvmField val section: MediaSection, sessionUri: Uri) {
    @JvmField val uri: Uri = trackUri(headers.get("content-base") ?: sessionUri.toString(), section.attributes["control"])

    private companion object {
        /** The control attribute resolved against the base: absolute, "*" (the base itself) or relative. */
        fun trackUri(base: String, control: String?): Uri {
            val baseUri = Uri.parse(base)
            if (control == null || control == "*") return baseUri
            val controlUri = Uri.parse(control)
            if (controlUri.isAbsolute) return controlUri
            return Uri.parse(if (base.endsWith("/")) base + control else "$base/$control")
        }
    }
}
