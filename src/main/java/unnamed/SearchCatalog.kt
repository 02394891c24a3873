@file:JvmName("SearchCatalog")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** How many titles of each kind the search screen loads into its catalogue. */
private const val CATALOG_LIMIT_PER_TYPE = 20_000
private const val PAGE = 500

/**
 * Loads the search catalogue (live channels, movies and series of every playlist, as
 * [ContentItem]s) in the background and puts it into [scope]'s state when done.
 */
fun loadCatalogInto(viewModel: MainViewModel, scope: ProduceStateScope) {
    scope.launch {
        val items = withContext(Dispatchers.IO) {
            val dao = viewModel.database.channelDao()
            val all = ArrayList<ContentItem>()
            for (type in listOf(ContentType.LIVE, ContentType.MOVIE, ContentType.SERIES)) {
                var offset = 0
                while (offset < CATALOG_LIMIT_PER_TYPE) {
                    // Series as the Series tab lists them: an M3U list's series are its episodes' shows.
                    val page = if (type == ContentType.SERIES) dao.pageSeries(null, PAGE, offset) else dao.page(type.name, PAGE, offset)
                    for (row in page) {
                        all.add(ContentItem.of(row.toChannel()))
                    }
                    if (page.size < PAGE) break
                    offset += PAGE
                }
            }
            all
        }
        viewModel.searchIndex = SearchIndexBuilder(viewModel) { stripAccents() }.build()
        scope.value = items
    }
}

/** Lower-cased text without accents or other combining marks (the search's form of a text). */
fun String.stripAccents(): String = SearchUiKt.stripAccents(this)

/**
 * The titles of the catalogue [all] whose search key (accent-free name and group, see
 * [SearchIndexBuilder]) contains [query], at most [SEARCH_RESULTS], in catalogue order; the
 * loading flag is cleared when done.
 */
suspend fun searchCatalog(all: List<ContentItem>, query: String, viewModel: MainViewModel, loading: MutableState<Any?>): List<ContentItem> {
    @Suppress("UNCHECKED_CAST")
    val index = viewModel.searchIndex as List<Pair<String, Long>>?
        ?: SearchIndexBuilder(viewModel) { stripAccents() }.build().also { viewModel.searchIndex = it }
    val ids = index.asSequence().filter { it.first.contains(query) }.map { it.second }.take(SEARCH_RESULTS * 4).toList()
    val found = viewModel.database.channelDao().getChannelRows(ids).map { it.streamUrl }.toHashSet()
    val result = all.filter { it.channel != null && it.channel.streamUrl in found }.take(SEARCH_RESULTS)
    loading.value = false
    return result
}

/** The catalogue titles whose search key contains [query], at most [limit], in row order. */
suspend fun MainViewModel.searchTitles(query: String, limit: Int): List<Channel> {
    val key = query.stripAccents()
    @Suppress("UNCHECKED_CAST")
    val index = searchIndex as List<Pair<String, Long>>? ?: SearchIndexBuilder(this) { stripAccents() }.build().also { searchIndex = it }
    val ids = index.asSequence().filter { it.first.contains(key) }.map { it.second }.take(limit).toList()
    return database.channelDao().getChannelRows(ids).sortedBy { it.rowId }.map { it.toChannel() }
}

private const val SEARCH_RESULTS = 200
