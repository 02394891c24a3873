package unnamed

/** The Xtream account data of `user_info`, as stored on the playlist. */
data class AccountInfo(
    val isAuthorised: Boolean,
    val status: String?,
    val expMs: Long,
    val maxConn: Int,
    val activeCons: Int,
    val createdAt: Long,
    val isTrial: Boolean,
    val message: String?,
)
