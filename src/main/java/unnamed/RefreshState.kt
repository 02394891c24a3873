package unnamed

/** Phase of a playlist refresh, as [CatalogRefresher2] publishes it in [PlaylistProgress]. */
enum class RefreshState {
    QUEUED,
    CONNECTING,
    /** Entries are being parsed into staging. */
    PROCESSING,
    /** Staged entries are being moved into the catalogue. */
    SAVING,
    /** The list is being downloaded (ordinal 4: MediaPlayerUtils.getModeLabel maps the labels by ordinal). */
    DOWNLOADING,
    INDEXING,
    READY,
    ERROR,
    CANCELLED;

    /** The phase as reported to the status export ("queued", "connecting", …). */
    val key: String get() = name.lowercase()

    /** READY, ERROR and CANCELLED end a refresh. */
    val isFinal: Boolean get() = this == READY || this == ERROR || this == CANCELLED
}
