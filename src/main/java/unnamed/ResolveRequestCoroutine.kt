/*
 * Builds search parameters for a channel, runs the provider search on the IO dispatcher and stores
 * the outcome in searchState. Episode requests take their title from buildEpisodeTitle, while
 * other titles are stripped of noise and year patterns. The year comes from item.year or the first
 * year match in the name. The language list comes from the preferred language, or the device
 * locale, plus English.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.resolveRequest(item: Channel) {
    val fallbackTitle = item.name
    val isEpisodeRequest = item.seriesId.isNullOrBlank().not() ||
        item.contentType == ContentType.EPISODE
    val title = if (isEpisodeRequest) {
        buildEpisodeTitle(item)
    } else {
        // If stripping leaves nothing, the raw name is used as the title.
        fallbackTitle.replace(TitlePatterns.noise, " ")
            .replace(TitlePatterns.year, " ")
            .replace(Regex("\\s+"), " ")
            .trim()
            .ifEmpty { fallbackTitle }
    }
    // Only the first four characters of item.year are parsed; a missing or non-numeric value falls
    // back to the year group matched in the name.
    val year = item.year?.take(4)?.toIntOrNull() ?: TitlePatterns.year.find(fallbackTitle)?.groupValues?.get(1)?.toIntOrNull()
    val showTmdbId = item.tmdbId ?: findEntry(item)?.get("movie:${item.id}")?.let { channelsById[it]?.tmdbId }
    val parentShow = findChannel(item)
    val showTmdbIdFromParent = parentShow?.tmdbId

    // A blank setting falls back to the device locale's three-letter code.
    val streamLang = settings.preferredLanguage().ifBlank { Locale.getDefault().isO3Language }.lowercase()
    val streamExtras = when {
        streamLang == "chi" || streamLang == "zho" -> listOf("zh-cn", "zh-tw")
        streamLang == "por" -> listOf("pt-pt", "pt-br")
        else -> {
            // Three-letter codes are mapped to the matching two-letter ISO code when one exists
            val code = if (streamLang.length == 2) {
                streamLang
            } else {
                // Looks for an ISO language whose three-letter code matches; the listed codes are
                // used only when none does.
                Locale.getISOLanguages().firstOrNull {
                    runCatching { Locale.forLanguageTag(it).isO3Language }.getOrNull() == streamLang
                } ?: when (streamLang) {
                    "dut" -> "nl"
                    "fre" -> "fr"
                    "ger" -> "de"
                    "gre" -> "el"
                    "per" -> "fa"
                    "rum" -> "ro"
                    "slo" -> "sk"
                    else -> null
                }
            }
            if (code != null) listOf(code) else emptyList()
        }
    }
    // English is always added last and duplicates are dropped, so "en" gives [en] and "fra" gives
    // [fr, en].
    val languageTags = (streamExtras + "en").distinct()

    val searchParams = SearchParams(
        query = title,
        year = year,
        tmdbId = showTmdbId,
        isTvShow = isEpisodeRequest,
        seriesTmdbId = showTmdbIdFromParent,
        seasonNumber = item.seasonNumber,
        episodeNumber = item.episodeNumber,
        languages = languageTags
    )
    val provider = createProvider()
    val result = withContext(Dispatchers.IO) {
        provider.search(searchParams)
    }

    // If searchState is null once the search returns, the result is not stored.
    if (searchState == null) return
    searchState = when (result) {
        is SearchResult.Success -> SearchUiState.Success(result.results, null)
        is SearchResult.Error -> SearchUiState.Error(result.message)
    }
}
