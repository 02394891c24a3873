package unnamed

/** What the phone changed about one channel: name, number, group, logo, sources and guide. */
data class ChannelOverride(
    val name: String?,
    val number: Int?,
    val group: String?,
    val logo: String?,
    val sources: List<String>?,
    val hiddenSources: List<String>?,
    val epg: String?,
    val autoFailover: Boolean?,
)
