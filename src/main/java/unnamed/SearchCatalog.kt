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
                    val page = dao.page(type.name, PAGE, offset)
                    for (row in page) {
                        all.add(ContentItem.of(row.toChannel()))
                    }
                    if (page.size < PAGE) break
                    offset += PAGE
                }
            }
            all
        }
        scope.value = items
    }
}
