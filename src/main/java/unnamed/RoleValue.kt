package unnamed

/** What an element is (button, checkbox, image…), by its index in Compose's role order. */
data class RoleValue(@JvmField val value: Int)
