package unnamed

/** What to look subtitles up for: a movie by TMDB id, an episode by its show's id, or a title. */
data class SearchParams(
    @JvmField val query: String,
    @JvmField val year: Int?,
    @JvmField val tmdbId: Int?,
    @JvmField val isTvShow: Boolean,
    @JvmField val seriesTmdbId: Int?,
    @JvmField val seasonNumber: Int?,
    @JvmField val episodeNumber: Int?,
    @JvmField val languages: List<String>,
)
