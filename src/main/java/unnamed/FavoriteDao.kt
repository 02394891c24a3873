package unnamed

import tv.dalrimex.app.data.db.DalrimexDatabase

/** The DAO the database declares as favoriteDao(); no built code calls a member of it. */
class FavoriteDao(@JvmField val database: DalrimexDatabase)
