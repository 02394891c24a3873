/*
 * Holds an id, a name and an optional setup type, compared by value.
 */
package unnamed

data class IdNamePair(@JvmField val id: Long, @JvmField val name: String, @JvmField val setupType: String?)
