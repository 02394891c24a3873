package unnamed

/** The import found the catalogue unchanged; it carries no row count. */
object Ready : RefreshResult {
    override fun toString(): String = "Ready"
}
