package unnamed

import tv.dalrimex.app.data.db.DalrimexDatabase

/** genius_map: each playlist channel pre-mapped to its exact guide id. Wired field by field by the database. */
class GeniusMapDao {
    lateinit var database: DalrimexDatabase
    lateinit var insertAdapter: EntityAdapter
    lateinit var deleteStatement: PlaylistSqlStatement
    lateinit var clearStatement: PlaylistSqlStatement
}
