package unnamed

import tv.dalrimex.app.data.db.DalrimexDatabase

/** Reached as favoriteDao(); its callers use it to store a playlist's guide-provider match. */
class FavoriteDao(@JvmField val database: DalrimexDatabase) {

    private val matchStatement = PlaylistSqlStatement(database, 24)

    /** Stores the matched provider and templates (comma separated) and how many channels they map. */
    suspend fun upsertMatch(provider: String?, templates: List<Int>?, matched: Int, checkedMs: Long, playlistId: String) {
        executeSuspending(database) {
            matchStatement.executeUpdate(provider, templates?.joinToString(","), matched, checkedMs, playlistId)
        }
    }
}
