package unnamed

/** A vault read: the sealed value (null when the vault is still empty) and its version. */
data class SyncResponse(val sealedKey: String?, val version: Long)
