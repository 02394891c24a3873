/*
 * Writes a playlist's EPG entries to the database. First an EpgDaoCall with code 1 and the
 * playlist id runs. Then every value of valuesByKey is written in chunks through EpgDaoCall with
 * code 0. Last, PlaylistEpgUpdateCall stores the name, the comma-joined names, the entry count and
 * the timestamp on the playlist.
 */
package unnamed

import tv.dalrimex.app.data.db.DalrimexDatabase
import tv.dalrimex.app.data.db.DalrimexDatabase_Impl

class ChunkedInsertSuspendLambda(
    val repository: EpgRepository,
    val playlist: PlaylistEntity,
    val valuesByKey: LinkedHashMap<*, *>,
    val name: String,
    val names: ArrayList<*>,
    val timestamp: Long
) : suspend () -> Unit {

    override suspend fun invoke() {
        val database: DalrimexDatabase = repository.database
        val epgDao = database.epgDao()
        // EpgDaoCall with 1 and the playlist id runs before any chunk is inserted.
        RoomCalls.perform(epgDao.database as DalrimexDatabase_Impl, EpgDaoCall(epgDao, 1, playlist.id))
        // Inserted in chunks of 2000 entries
        for (list in valuesByKey.values.chunked(2000)) {
            // For 4500 entries the chunks hold 2000, 2000 and 500 values; an empty map gives no
            // chunks.
            val chunkDao = repository.database.epgDao()
            RoomCalls.perform(chunkDao.database as DalrimexDatabase_Impl, EpgDaoCall(chunkDao, 0, list))
        }
        // The stored count is valuesByKey.size, the number of entries and not of chunks. With an
        // empty map this update still runs, with 0.
        val playlistDao = database.playlistDao()
        RoomCalls.perform(
            playlistDao.database,
            PlaylistEpgUpdateCall(playlistDao, name, names.joinToString(","), valuesByKey.size, timestamp, playlist.id)
        )
    }
}
