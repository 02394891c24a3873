/*
 * Holds a Uri together with a flag and gives value equality over both, so triggers with the same
 * Uri and flag are equal and hash alike.
 */
package unnamed

import android.net.Uri

class ContentUriTrigger(
    val b: Boolean,
    val a: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (a != other.a) return false
        return b == other.b
    }

    override fun hashCode(): Int {
        val i = a.hashCode() * 31
        return b.hashCode() + i
    }
}
