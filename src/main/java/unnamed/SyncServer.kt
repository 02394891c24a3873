package unnamed

/** The sync service: accounts, the organisation socket (/api/sync) and the vault. */
object SyncServer {
    const val baseUrl = "https://api.sync.example"
}
