/*
 * A playlist's numeric id, name, optional setup type and added-at text.
 */
package unnamed

data class PlaylistRef(@JvmField val id: Long, @JvmField val name: String, @JvmField val setupType: String?, @JvmField val addedAt: String)
