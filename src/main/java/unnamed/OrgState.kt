package unnamed

/** The organisation of the channels shared by the devices of a sync account. */
data class OrgState(
    val version: Int,
    val order: List<String>,
    val hidden: List<String>,
    val favorites: List<String>,
    val overrides: Map<String, ChannelOverride>,
    val groupOrder: List<String>,
    val hiddenGroups: List<String>,
    val groupNames: Map<String, String>,
)
