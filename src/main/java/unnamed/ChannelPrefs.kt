package unnamed

/**
 * The user's settings for one channel (the channel editor's edits): name, group, logo, guide id,
 * number, hidden, and the manual position in its group.
 */
data class ChannelPrefs(
    @JvmField val name: String?,
    @JvmField val groupTitle: String?,
    @JvmField val logoUrl: String?,
    @JvmField val tvgId: String?,
    @JvmField val number: Int?,
    @JvmField val hidden: Boolean,
    @JvmField val value: Int?,
) {
    /** The group the user moved the channel to. */
    val category: String? get() = groupTitle

    fun customOrder(): Int? = value

    fun isHidden(): Boolean = hidden

    fun groupName(): String? = groupTitle
}
