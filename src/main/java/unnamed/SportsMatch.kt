package unnamed

/**
 * What [SportsMatchResolver.classify] reads from a programme or channel title: the match's
 * [title], its [matchKey] (normalised, for grouping one match across channels), the
 * [competition] named before a colon, and the [sport].
 */
data class SportsMatch(
    val title: String,
    val matchKey: String,
    val competition: String?,
    val sport: SportType,
)
