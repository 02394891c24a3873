/*
 * Wraps an integer pointer-icon type as a PointerIcon value whose equality and hash code depend
 * only on that integer.
 */
package unnamed

class AndroidPointerIconType(val type: Int): PointerIcon {
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            if (other !is AndroidPointerIconType) return false
            type == other.type
        }
    }
    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
